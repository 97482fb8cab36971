// Stand-in for the MobLink library: only the members this app calls, written from its callers.
package com.mob.moblink;

import java.util.HashMap;

/** The parameters of the link the app was opened from. */
public class Scene {

    private final HashMap<String, Object> params;

    Scene(HashMap<String, Object> params) {
        this.params = params;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
