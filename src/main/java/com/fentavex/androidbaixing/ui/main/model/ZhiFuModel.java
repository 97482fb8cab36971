/*
 * Holds four payment requests in two pairs: one pair pays by orderId, the other by levelId. Within
 * each pair the Wx variant returns a PayOrderWxEntity and the Zfb variant a GeneralEntity, so
 * callers must handle a different result type for each channel. Every method passes pay_type
 * through unchanged.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.PayOrderWxEntity;
import com.fentavex.androidbaixing.ui.main.contract.ZhiFuContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class ZhiFuModel implements ZhiFuContract.Model {
    @Override
    public Observable<PayOrderWxEntity> lodePayOrderWx(String token, String userId, String orderId, String pay_type) {
        return Api.getDefault(4).getPayOrderWx(token,userId,orderId,pay_type)
                .compose(RxSchedulers.<PayOrderWxEntity>io_main());
    }

    @Override
    public Observable<GeneralEntity> lodePayOrderZfb(String token, String userId, String orderId, String pay_type) {
        return Api.getDefault(4).getPayOrderZfb(token,userId,orderId,pay_type)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

    @Override
    public Observable<PayOrderWxEntity> lodePayOrderHyWx(String token, String userId, String levelId, String pay_type) {
        // Has the same argument shape as lodePayOrderWx, but the third String is a levelId rather
        // than an orderId. Passing one for the other still compiles, so the caller must supply the
        // right identifier.
        return Api.getDefault(4).getPayOrderHyWx(token,userId,levelId,pay_type)
                .compose(RxSchedulers.<PayOrderWxEntity>io_main());
    }

    @Override
    public Observable<GeneralEntity> lodePayOrderHyZfb(String token, String userId, String levelId, String pay_type) {
        return Api.getDefault(4).getPayOrderHyZfb(token,userId,levelId,pay_type)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }
}
