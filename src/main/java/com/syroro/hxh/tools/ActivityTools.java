package com.syroro.hxh.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive: BaseActivity adds itself in onCreate and leaves in onDestroy.
 */
public class ActivityTools {
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
