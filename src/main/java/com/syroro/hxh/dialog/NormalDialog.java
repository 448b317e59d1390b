package com.syroro.hxh.dialog;

import android.app.Dialog;
import android.content.Context;

import com.syroro.hxh.R;

/**
 * Confirm dialog on dialog_normal (title_tv, info_tv, cancel_tv, sure_tv). The layout is set here,
 * so callers can look up its views before show().
 */
public class NormalDialog extends Dialog {

    public NormalDialog(Context context, int themeResId) {
        super(context, themeResId);

        setContentView(R.layout.dialog_normal);
    }
}
