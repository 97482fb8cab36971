/*
 * Callback that takes a position and a boolean flag for that position.
 */
package com.fentavex.androidbaixing.ui.fenlei;

public interface CheckListener {
    void check(int pos, boolean b);
}
