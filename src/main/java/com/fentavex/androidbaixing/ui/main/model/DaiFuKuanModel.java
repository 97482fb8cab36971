/*
 * Pages a user's orders by type and cancels a single order, each by one request on
 * Api.getDefault(4) composed with RxSchedulers.io_main.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.DaiFuKuanContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class DaiFuKuanModel implements DaiFuKuanContract.Model {

    @Override
    public Observable<OrderListsEntity> lodeCommentlists(String token, String user_id, String type, int page) {
        return Api.getDefault(4)
                .getOrderLists(token, user_id, type, page)
                .compose(RxSchedulers.<OrderListsEntity>io_main());
    }

    /**
     * Uses the same getCancelOrder request as AllsOrderModel, so a change to that request affects
     * both models.
     */
    @Override
    public Observable<GeneralEntity> lodeCancelOrder(String token, String user_id, String order_id){
        return Api.getDefault(4)
                .getCancelOrder(token, user_id, order_id)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }
}
