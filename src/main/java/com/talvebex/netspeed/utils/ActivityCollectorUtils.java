package com.talvebex.netspeed.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's activities in a list.
 */
public class ActivityCollectorUtils {
    /**
     * Holds every added activity, duplicates included; this class never removes one.
     */
    public static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }
}
