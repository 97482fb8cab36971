/*
 * Keeps the running Application in a static field so code without a Context can still reach one.
 */
package com.fentavex.common.baseapp;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        // Returns null until onCreate has run.
        return baseApplication;
    }
}
