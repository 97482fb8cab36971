/*
 * Click callback that reports two positions, a left index and a right index.
 */
package com.fentavex.androidbaixing.ui.fenlei;

public interface RvListener {
    void onItemClick(int leftPositon, int rightPositon);
}
