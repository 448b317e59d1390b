/*
 * Builds a dialog around the pay-password layout, centered in its window, sized to wrap its
 * content, with the window background made transparent.
 */
package com.syroro.hxh.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.syroro.hxh.R;

public class SetPayPasswordDialog extends Dialog {

    public SetPayPasswordDialog(Context context, int themeResId) {
        super(context);

        setContentView(R.layout.dialog_set_pay_password);

        // The content view is set first; the window's params are then changed and written back
        // with setAttributes so they take effect.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
