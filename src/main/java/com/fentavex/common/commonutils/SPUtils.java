package com.fentavex.common.commonutils;

import android.content.Context;

/**
 * One preferences file for the whole app; a key never written reads as "".
 */
public class SPUtils {
    private static final String NAME = "config";

    public static void setSharedStringData(Context context, String key, String value) {
        // apply writes to disk in the background, but the new value reads back at once.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getSharedStringData(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
