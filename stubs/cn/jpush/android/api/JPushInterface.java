package cn.jpush.android.api;

import android.content.Context;

/** Stand-in for the JPush push service (not rebuilt): reaches no network, only remembers its settings. */
public class JPushInterface {
    static boolean debugMode;
    static boolean initialised;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialised = true;
    }
}
