package com.syroro.hxh.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.syroro.hxh.base.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The nine points of the gesture lock, laid out on the screen width. setParentView puts it into the
 * container with a GestureDrawline of the same size over it, which takes the touches.
 */
public class GestureContentView extends View {
    private List<GesturePoint> list = new ArrayList<>();
    private GestureDrawline gestureDrawline;
    private int blockWidth;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * isVerify false: the drawn code is reported by onGestureCodeInput. isVerify true: it is
     * compared with passWord and checkedSuccess or checkedFail is called.
     */
    public GestureContentView(Context context, boolean isVerify, String passWord, GestureDrawline.GestureCallBack callBack) {
        super(context);
        blockWidth = App.getScreenDisplay(context)[0] / 3;
        for (int i = 0; i < 9; i++) {
            int left = i % 3 * blockWidth;
            int top = i / 3 * blockWidth;
            list.add(new GesturePoint(left, top, left + blockWidth, top + blockWidth, i + 1));
        }
        paint.setStrokeWidth(3);
        gestureDrawline = new GestureDrawline(context, this, list, isVerify, passWord, callBack);
    }

    public void setParentView(ViewGroup parent) {
        int width = blockWidth * 3;
        parent.addView(this, new ViewGroup.LayoutParams(width, width));
        parent.addView(gestureDrawline, new ViewGroup.LayoutParams(width, width));
    }

    /**
     * Clears the drawn lines and point states after delayTime milliseconds.
     */
    public void clearDrawlineState(long delayTime) {
        gestureDrawline.clearDrawlineState(delayTime);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (GesturePoint point : list) {
            paint.setColor(point.getColor());
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(point.getCenterX(), point.getCenterY(), point.getRadius(), paint);
            if (point.getPointState() != Constants.POINT_STATE_NORMAL) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(point.getCenterX(), point.getCenterY(), point.getRadius() / 3, paint);
            }
        }
    }
}
