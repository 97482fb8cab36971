/*
 * Implements AllOrderContract.Model by loading a page of orders. lodeCommentlists forwards token,
 * userId, status and the int page to getOrderLists, then composes RxSchedulers.io_main().
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.AllOrderContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class PingLunModel implements AllOrderContract.Model {
    @Override
    public Observable<OrderListsEntity> lodeCommentlists(String token, String userId, String status, int page) {
        return Api.getDefault(4).getOrderLists(token,userId,status,page)
                .compose(RxSchedulers.<OrderListsEntity>io_main());
    }
}
