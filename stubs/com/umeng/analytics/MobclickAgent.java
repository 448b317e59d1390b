package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics service's MobclickAgent (a service not rebuilt; the served jars fail the JVM's
 * bytecode verifier under Robolectric): page sessions are not reported anywhere.
 */
public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
