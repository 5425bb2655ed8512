/*
 * Keeps the application context in a static field when the process's Application is created, so
 * static helpers can reach assets, preferences and toasts without being handed a context.
 */
package com.belbelio.headplayer.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the helpers that take none (ToastUtils, Tools,
 * SharedPreferencesUtil).
 */
public class BaseApplication extends Application {
    /**
     * Stays null until onCreate runs, so getContext returns null before that.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
