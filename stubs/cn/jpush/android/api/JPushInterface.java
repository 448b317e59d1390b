package cn.jpush.android.api;

import android.content.Context;

/** Stand-in for the JPush push service (not rebuilt): reaches no network and receives no pushes. */
public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
