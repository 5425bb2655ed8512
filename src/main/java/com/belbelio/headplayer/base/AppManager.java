/*
 * A single shared stack records the activities that are currently alive. Entries are pushed and
 * removed one at a time as activities come and go, and removeAllActivity finishes every activity
 * still on the stack in one pass.
 */
package com.belbelio.headplayer.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the open activities, from BaseActivity.onCreate to onDestroy.
 */
public class AppManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every tracked activity.
     */
    public void removeAllActivity() {
        // Loops over a copy so that a removeActivity reached while an activity finishes cannot
        // change the stack mid-loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Also cleared here, because finish does not itself remove any entry from the stack.
        activityStack.clear();
    }
}
