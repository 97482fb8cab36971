// Stand-in for the IRecyclerView library: only the members this app calls, written from its callers.
package com.aspsine.irecyclerview.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
