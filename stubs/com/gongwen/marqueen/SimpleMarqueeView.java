/**
 * Stand-in for the Marqueen library (not served by the registry), written from the app's calls:
 * a ViewFlipper over the views a MarqueeFactory made, showing the next one every 3 seconds.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

public class SimpleMarqueeView extends ViewFlipper {
    private static final long INTERVAL = 3000;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, INTERVAL);
        }
    };

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        removeAllViews();
        for (View view : factory.getMarqueeViews()) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Flips on its own timer: ViewFlipper's timer waits for a visible window, which Robolectric never reports. */
    @Override
    public void startFlipping() {
        removeCallbacks(flip);
        postDelayed(flip, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(flip);
    }
}
