/*
 * Wraps two requests, an add-order call and a set-pays call keyed by orderId. Each method looks up
 * Api.getDefault(4) on every call and returns that Observable composed with
 * RxSchedulers.io_main().
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.AddOrderEntity;
import com.fentavex.androidbaixing.ui.main.contract.JfQueRenDdContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class JfQueRenDdModel implements JfQueRenDdContract.Model {
    @Override
    public Observable<AddOrderEntity> lodeAddOrder(String token, String addressId, String userId, String goodsId, String num) {
        // Arguments go through by position and all are Strings, so this order (token, addressId,
        // userId, goodsId, num) must match getJfAddOrder; a swap still compiles.
        return Api.getDefault(4).getJfAddOrder(token,addressId,userId,goodsId,num)
                .compose(RxSchedulers.<AddOrderEntity>io_main());
    }

    @Override
    public Observable<AddOrderEntity> lodeSetPays(String token, String userId, String orderId) {
        return Api.getDefault(4).getSetPays(token,userId,orderId).compose(RxSchedulers.<AddOrderEntity>io_main());
    }
}
