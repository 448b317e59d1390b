package com.syroro.hxh.lib;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.syroro.hxh.R;

/**
 * Builds the loading dialog of NetTools. It is returned unshown; the caller shows and dismisses it.
 */
public class LoadingDialog {

    public static Dialog createLoadingDialog(Context context, String msg) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_loading);
        TextView loadingTv = dialog.findViewById(R.id.loading_tv);
        loadingTv.setText(msg);
        return dialog;
    }
}
