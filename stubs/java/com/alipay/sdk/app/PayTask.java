// Stand-in for the Alipay SDK: only the members this app calls, written from its callers.
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Billing stand-in: no payment is made. It answers 6001 (cancelled by the user) unless a test has
 * called setPaid(true); then, as Alipay's servers would, it first tells the merchant's notify_url
 * that the trade succeeded, and answers 9000 with a result echoing the order string.
 */
public class PayTask {

    private static volatile boolean paid;

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /**
     * The activity is ignored in this stub. The Alipay SDK uses it to open its payment screen.
     */
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (paid) {
            notifyMerchant(orderInfo);
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={用户取消};result={}";
    }

    private static void notifyMerchant(String orderInfo) {
        String notifyUrl = null;
        String tradeNo = null;
        try {
            for (String pair : orderInfo.split("&")) {
                String value = URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8");
                if (pair.startsWith("notify_url=")) {
                    notifyUrl = value;
                } else if (pair.startsWith("biz_content=")) {
                    tradeNo = new JSONObject(value).getString("out_trade_no");
                }
            }
            if (notifyUrl == null || tradeNo == null) {
                return;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("out_trade_no=" + URLEncoder.encode(tradeNo, "UTF-8")
                        + "&trade_status=TRADE_SUCCESS").getBytes("UTF-8"));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException | JSONException e) {
            // The buyer has paid either way; only the merchant's notice is lost.
        }
    }
}
