/*
 * Fetches one page of a user's orders for a given type through getOrderLists, composed with
 * RxSchedulers.io_main; page is an int while every other argument is a String.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.AllOrderContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class AllOrderModel implements AllOrderContract.Model {

    @Override
    public Observable<OrderListsEntity> lodeCommentlists(String token, String user_id, String type, int page) {
        return Api.getDefault(4)
                .getOrderLists(token, user_id, type, page)
                .compose(RxSchedulers.<OrderListsEntity>io_main());
    }
}
