/*
 * Pages a user's Jf orders by type and confirms, returns or cancels one order, each as one request
 * on Api.getDefault(4) with RxSchedulers.io_main composed.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.JfOrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.JfAllOrdersContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class JfAllOrdersModel implements JfAllOrdersContract.Model {

    @Override
    public Observable<JfOrderListsEntity> lodeCommentlists(String token, String user_id, String type, int page) {
        return Api.getDefault(4)
                .getJfOrderLists(token, user_id, type, page)
                .compose(RxSchedulers.<JfOrderListsEntity>io_main());
    }

    /**
     * Listing, confirm and cancel use the Jf-specific requests getJfOrderLists, getJfConfirmOrder
     * and getJfCancelOrder.
     */
    @Override
    public Observable<GeneralEntity> lodeConfirmOrder(String token, String user_id, String order_id){
        return Api.getDefault(4)
                .getJfConfirmOrder(token, user_id, order_id)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

    /**
     * Return uses getReturnOrder, the same request the non-Jf order models call, not a Jf-specific
     * one.
     */
    @Override
    public Observable<GeneralEntity> lodeReturnOrder(String token, String user_id, String order_id){
        return Api.getDefault(4)
                .getReturnOrder(token, user_id, order_id)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

    @Override
    public Observable<GeneralEntity> lodeCancelOrder(String token, String user_id, String order_id) {
        return Api.getDefault(4)
                .getJfCancelOrder(token, user_id, order_id)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }
}
