/*
 * Pages a user's orders by type and lets one order be confirmed or returned. Every method is a
 * single request on Api.getDefault(4) with RxSchedulers.io_main composed on.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.DaiShouHuoContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class DaiShouHuoModel implements DaiShouHuoContract.Model {

    @Override
    public Observable<OrderListsEntity> lodeCommentlists(String token, String user_id, String type, int page) {
        return Api.getDefault(4)
                .getOrderLists(token, user_id, type, page)
                .compose(RxSchedulers.<OrderListsEntity>io_main());
    }

    /**
     * Confirm and return go to the same getConfirmOrder and getReturnOrder requests that
     * AllsOrderModel uses, with token, user_id and order_id in that order.
     */
    @Override
    public Observable<GeneralEntity> lodeConfirmOrder(String token, String user_id, String order_id){
        return Api.getDefault(4)
                .getConfirmOrder(token, user_id, order_id)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

    @Override
    public Observable<GeneralEntity> lodeReturnOrder(String token, String user_id, String order_id){
        return Api.getDefault(4)
                .getReturnOrder(token, user_id, order_id)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }
}
