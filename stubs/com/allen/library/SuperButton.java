/**
 * Stand-in for the SuperTextView library's SuperButton (not served by the registry), written from the
 * app's calls: a plain Button.
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SuperButton extends Button {

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
