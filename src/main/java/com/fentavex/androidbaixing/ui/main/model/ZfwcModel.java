/*
 * lodeCommentlists here returns a single order's details: token and orderId go to getOrderDetail,
 * and the OrderDetailEntity stream is composed with RxSchedulers.io_main() before it is returned.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.OrderDetailEntity;
import com.fentavex.androidbaixing.ui.main.contract.ZfwcContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class ZfwcModel implements ZfwcContract.Model {

    @Override
    public Observable<OrderDetailEntity> lodeCommentlists(String token, String orderId) {
        return Api.getDefault(4).getOrderDetail(token,orderId)
                .compose(RxSchedulers.<OrderDetailEntity>io_main());
    }
}
