/*
 * Keeps one process-wide list of activities that callers register and unregister themselves, and
 * finishes either those of one exact class or all of them.
 */
package com.elrinia.sfsparents.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, so that some or all of them can be finished at once.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    /**
     * Grows only through addActivity, so the same activity can be held twice; finishing an
     * activity does not remove its entry.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        // Loops over a copy, so the list changing during the loop cannot throw
        // ConcurrentModificationException; the class match is exact, so subclasses of cls are left
        // open.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public void AppExit() {
        finishAllActivity();
    }
}
