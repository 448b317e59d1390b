/*
 * Builds a dialog showing the register layout in a centered window that wraps its content and has
 * a transparent background, so only the layout's own drawing is visible.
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

public class RegisterDialog extends Dialog{

    public RegisterDialog(Context context, int themeResId) {
        super(context);

        setContentView(R.layout.dialog_register);
        // The window's params are edited and then written back with setAttributes, since changing
        // the returned object alone is not applied.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
