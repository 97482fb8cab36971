// Stand-in for the MobLink library: only the members this app calls, written from its callers.
package com.mob.moblink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mob.MobSDK;

import java.util.HashMap;

/**
 * Cannot reach the link service; restoreScene does what the service does when the app is opened
 * from a link carrying these parameters.
 */
public class MobLink {

    private static RestoreSceneListener restoreSceneListener;

    public static void setRestoreSceneListener(RestoreSceneListener listener) {
        restoreSceneListener = listener;
    }

    /**
     * Asks the listener which activity the link opens, starts it from the context given to
     * MobSDK.init, then reports the restore as complete. Does nothing without a listener.
     */
    public static void restoreScene(HashMap<String, Object> params) {
        RestoreSceneListener listener = restoreSceneListener;
        if (listener == null) {
            return;
        }
        Scene scene = new Scene(params);
        Class<? extends Activity> target = listener.willRestoreScene(scene);
        if (target == null) {
            listener.notFoundScene(scene);
            return;
        }
        Context context = MobSDK.getContext();
        Intent intent = new Intent(context, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        listener.completeRestore(scene);
    }
}
