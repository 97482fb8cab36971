// Stand-in for the MobLink library: only the members this app calls, written from its callers.
package com.mob.moblink;

import android.app.Activity;

public interface RestoreSceneListener {
    void completeRestore(Scene scene);

    Class<? extends Activity> willRestoreScene(Scene scene);

    void notFoundScene(Scene scene);
}
