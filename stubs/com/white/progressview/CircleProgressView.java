/**
 * Stand-in for the CircleProgressView library (not served by the registry), written from the app's
 * calls: a ring whose arc is animated up to a progress (0-100) over a given time.
 */
package com.white.progressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFF25353);
    }

    public void setProgressInTime(int progress, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(this.progress, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            this.progress = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, 360f * progress / 100, false, paint);
    }
}
