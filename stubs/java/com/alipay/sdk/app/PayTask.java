// Stand-in for the Alipay SDK: only the members this app calls, written from its callers.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Billing stand-in: no payment is made. It answers 6001 (cancelled by the user) unless a test has
 * called setPaid(true); then it answers 9000 with a result echoing the order string.
 */
public class PayTask {

    private static volatile boolean paid;

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (paid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
