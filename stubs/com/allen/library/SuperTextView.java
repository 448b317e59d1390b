/**
 * Stand-in for the SuperTextView library (not served by the registry), written from the app's calls:
 * a row with a left text (the layout's android:text), a right text and a right icon.
 */
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView leftTv;
    private final TextView rightTv;
    private final ImageView rightIv;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftTv = new TextView(context);
        rightTv = new TextView(context);
        rightIv = new ImageView(context);
        rightIv.setVisibility(GONE);
        addView(leftTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        leftTv.setText(attrs.getAttributeValue(ANDROID_NS, "text"));
    }

    public void setLeftString(CharSequence text) {
        leftTv.setText(text);
    }

    public void setRightString(CharSequence text) {
        rightTv.setText(text);
    }

    public void setRightIcon(Drawable drawable) {
        rightIv.setImageDrawable(drawable);
        rightIv.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(v -> listener.onClick(this));
    }

    public interface OnSuperTextViewClickListener {
        void onClick(SuperTextView superTextView);
    }
}
