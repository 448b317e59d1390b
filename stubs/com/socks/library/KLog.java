package com.socks.library;

import android.util.Log;

/** Stand-in for the KLog library (not served by the registry): writes to android.util.Log with the tag "KLog". */
public class KLog {
    private static final String TAG = "KLog";

    public static void e() {
        Log.e(TAG, "");
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void json(String json) {
        Log.d(TAG, json);
    }
}
