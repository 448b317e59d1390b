package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the analytics SDK's AnalyticsConfig (the served jars fail the JVM's bytecode verifier under
 * Robolectric): the channel is the manifest's UMENG_CHANNEL meta-data.
 */
public class AnalyticsConfig {
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
