/**
 * Stand-in for the PasswordInput library (not served by the registry), written from the app's calls:
 * a 6-digit EditText drawn as boxes with a dot per digit, reporting each length change.
 */
package com.ethanco.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class PasswordInput extends EditText {
    private static final int LENGTH = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private float boxRadius;
    private float boxMarge;
    private TextLenChangeListener textLenChangeListener;

    public PasswordInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
    }

    /** Corner radius of the boxes, in dp. */
    public void setBoxRadius(float radius) {
        boxRadius = radius * density;
        invalidate();
    }

    /** Gap between the boxes, in dp. */
    public void setBoxMarge(float marge) {
        boxMarge = marge * density;
        invalidate();
    }

    public void setTextLenChangeListener(TextLenChangeListener listener) {
        textLenChangeListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from EditText's constructor, before this class's fields are set.
        if (textLenChangeListener != null) {
            textLenChangeListener.onTextLenChange(text, text.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float boxWidth = (getWidth() - boxMarge * (LENGTH - 1)) / LENGTH;
        float height = getHeight();
        for (int i = 0; i < LENGTH; i++) {
            float left = i * (boxWidth + boxMarge);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.LTGRAY);
            canvas.drawRoundRect(left + 1, 1, left + boxWidth - 1, height - 1, boxRadius, boxRadius, paint);
            if (i < length()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLACK);
                canvas.drawCircle(left + boxWidth / 2, height / 2, height / 8, paint);
            }
        }
    }

    public interface TextLenChangeListener {
        void onTextLenChange(CharSequence text, int length);
    }
}
