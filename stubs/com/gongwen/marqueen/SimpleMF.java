/**
 * Stand-in for the Marqueen library (not served by the registry), written from the app's calls:
 * one single-line TextView per item, showing the item's text.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class SimpleMF<E> extends MarqueeFactory<TextView, E> {

    public SimpleMF(Context context) {
        super(context);
    }

    @Override
    protected TextView generateMarqueeItemView(E data) {
        TextView textView = new TextView(mContext);
        textView.setText(String.valueOf(data));
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }
}
