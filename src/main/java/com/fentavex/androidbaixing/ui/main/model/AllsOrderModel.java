/*
 * Backs an order list that can also act on single orders: it pages orders through getOrderLists
 * and confirms, returns or cancels an order by id. Each method maps to one request on
 * Api.getDefault(4) and composes RxSchedulers.io_main, and no state is kept between calls.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.AllOrdersContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class AllsOrderModel implements AllOrdersContract.Model {

    @Override
    public Observable<OrderListsEntity> lodeCommentlists(String token, String user_id, String type, int page) {
        return Api.getDefault(4)
                .getOrderLists(token, user_id, type, page)
                .compose(RxSchedulers.<OrderListsEntity>io_main());
    }

    /**
     * Confirm, return and cancel all take token, user_id and order_id in that order and yield a
     * GeneralEntity, so reloading the list afterward is left to the caller.
     */
    @Override
    public Observable<GeneralEntity> lodeConfirmOrder(String token, String user_id, String order_id) {
        return Api.getDefault(4)
                .getConfirmOrder(token, user_id, order_id)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

    @Override
    public Observable<GeneralEntity> lodeReturnOrder(String token, String user_id, String order_id) {
        return Api.getDefault(4)
                .getReturnOrder(token, user_id, order_id)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

    @Override
    public Observable<GeneralEntity> lodeCancelOrder(String token, String user_id, String order_id) {
        return Api.getDefault(4)
                .getCancelOrder(token, user_id, order_id)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }
}
