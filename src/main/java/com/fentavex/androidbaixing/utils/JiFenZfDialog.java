/*
 * An AlertDialog that asks whether to pay with points and calls ShowCallBack.onShown only when 确定
 * is tapped.
 */
package com.fentavex.androidbaixing.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Confirms paying with points; 确定 calls the callback, either button closes the dialog.
 */
public class JiFenZfDialog extends AlertDialog {

    public JiFenZfDialog(Context context, final ShowCallBack showCallBack) {
        super(context);
        setMessage("确认使用积分支付？");
        // A null listener still closes the dialog, because AlertDialog dismisses after any button.
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showCallBack.onShown();
            }
        });
    }

    public interface ShowCallBack {
        void onShown();
    }
}
