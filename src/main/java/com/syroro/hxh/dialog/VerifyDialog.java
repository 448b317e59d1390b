package com.syroro.hxh.dialog;

import android.app.Dialog;
import android.content.Context;

import com.syroro.hxh.R;

/**
 * Picture-captcha dialog on dialog_verify (verify_code_btn, close_rl, verify_code_et, submit_btn),
 * shown before an SMS code is requested.
 */
public class VerifyDialog extends Dialog {

    public VerifyDialog(Context context, int themeResId) {
        super(context, themeResId);

        setContentView(R.layout.dialog_verify);
    }
}
