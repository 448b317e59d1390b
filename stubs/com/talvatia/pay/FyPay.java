package com.talvatia.pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for the payment SDK (service not rebuilt). By default every payment stays unpaid: the
 * answer is the SDK's quoted, backslash-escaped XML message with RESPONSECODE 5185. Only test code
 * sets {@link #paid}; then it calls the Bundle's "mchnt_url" (the merchant's notify address) off the
 * main thread and answers RESPONSECODE 0000.
 */
public class FyPay {
    static boolean paid;

    public static void init(Activity activity) {
    }

    public static void pay(Activity activity, Bundle bundle, FyPayCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!paid) {
            main.post(() -> callBack.onPayBackMessage(message("5185", "订单未支付", bundle)));
            return;
        }
        new Thread(() -> {
            Request request = new Request.Builder().url(bundle.getString("mchnt_url")).build();
            try {
                new OkHttpClient().newCall(request).execute().close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            main.post(() -> callBack.onPayBackMessage(message("0000", "成功", bundle)));
        }, "FyPay").start();
    }

    /** The XML answer, wrapped in quotes with every quote escaped by a backslash. */
    private static String message(String code, String msg, Bundle bundle) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><RESPONSE><RESPONSECODE>" + code + "</RESPONSECODE>"
                + "<RESPONSEMSG>" + msg + "</RESPONSEMSG><MCHNTORDERID>" + bundle.getString("mchnt_order_id")
                + "</MCHNTORDERID><AMT>" + bundle.getString("mchnt_amt") + "</AMT></RESPONSE>";
        return "\"" + xml.replace("\"", "\\\"") + "\"";
    }
}
