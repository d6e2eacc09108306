/*
 * One eagerly created shared instance keeps a list that callers fill with addActivity;
 * finishActivity and AppExit finish entries and remove them from the list.
 */
package cn.telveza.lcpay.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, so one can close a screen by its class or close the whole app.
 */
public class ActivityCollector {
    private static final ActivityCollector activityCollector = new ActivityCollector();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityCollector getActivityCollector() {
        return activityCollector;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivity(Class<?> cls) {
        // Loops over a copy, so removing from activities inside the loop can't throw
        // ConcurrentModificationException; an activity added twice is removed twice.
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match, so subclasses of cls are left open.
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
