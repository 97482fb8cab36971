// Stand-in for the MobSDK library: only the members this app calls, written from its callers.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    /**
     * Only stores the application context; the MobSDK library also sets up its services here.
     */
    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
