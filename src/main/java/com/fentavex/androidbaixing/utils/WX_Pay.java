/*
 * Builds a WeChat PayReq from the server's prepaid order and sends it through the WeChat SDK, or
 * shows a toast when WeChat is not installed.
 */
package com.fentavex.androidbaixing.utils;

import android.app.Activity;
import android.widget.Toast;

import com.fentavex.androidbaixing.bean.PayOrderWxEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a prepaid order to WeChat; the result arrives at wxapi.WXPayEntryActivity.
 */
public class WX_Pay {
    private final Activity activity;

    public WX_Pay(Activity activity) {
        this.activity = activity;
    }

    public void pay(PayOrderWxEntity.DataBean.OrderBean order) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, order.getAppid());
        // When WeChat is missing, no request is built, so nothing comes back to the result
        // activity.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // The app id is registered before sendReq so WeChat accepts the request from this app.
        api.registerApp(order.getAppid());
        PayReq req = new PayReq();
        // Every field is copied unchanged from the server's order, because WeChat checks sign
        // against exactly these values.
        req.appId = order.getAppid();
        req.partnerId = order.getPartnerid();
        req.prepayId = order.getPrepayid();
        req.packageValue = order.getPackageX();
        req.nonceStr = order.getNoncestr();
        req.timeStamp = order.getTimestamp();
        req.sign = order.getSign();
        api.sendReq(req);
    }
}
