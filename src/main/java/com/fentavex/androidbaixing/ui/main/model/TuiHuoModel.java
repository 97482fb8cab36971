/*
 * Loads a page of orders for TuiHuoContract through the same getOrderLists endpoint that
 * PingLunModel uses; the status string and the int page pass through unchanged, and
 * RxSchedulers.io_main() is composed on.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.TuiHuoContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class TuiHuoModel implements TuiHuoContract.Model {
    @Override
    public Observable<OrderListsEntity> lodeCommentlists(String token, String userId, String status, int page) {
        return Api.getDefault(4).getOrderLists(token,userId,status,page)
                .compose(RxSchedulers.<OrderListsEntity>io_main());
    }
}
