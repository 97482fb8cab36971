package com.fentavex.common.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

/**
 * Hands the order string to the Alipay SDK on a worker thread; its raw result goes to the callback
 * on that thread.
 */
public class AlipayRequest {
    public static void StartAlipay(final Activity activity, final String orderInfo, final PayCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // PayTask.pay blocks until the user finishes, which is why it runs off the UI
                // thread. true shows the SDK's loading view.
                callback.payResult(new PayTask(activity).pay(orderInfo, true));
            }
        }).start();
    }
}
