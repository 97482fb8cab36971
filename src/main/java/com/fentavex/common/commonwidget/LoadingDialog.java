/*
 * Keeps one static progress dialog that request subscribers show when they start and cancel on
 * completion or error.
 */
package com.fentavex.common.commonwidget;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One loading dialog at a time; cancelling when none shows does nothing.
 */
public class LoadingDialog {
    private static ProgressDialog mLoadingDialog;

    public static void showDialogForLoading(Activity context) {
        // A second show while one is up returns early, so overlapping requests share one dialog,
        // and the first cancel hides it for all of them.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog = new ProgressDialog(context);
        mLoadingDialog.setMessage("加载中...");
        mLoadingDialog.show();
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }
}
