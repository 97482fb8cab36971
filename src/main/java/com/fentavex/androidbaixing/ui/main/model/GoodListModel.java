/*
 * Pages goods for a red_id through the three-argument getGoodLists. page and page_size go as
 * Strings, and the argument count is what separates this request from the other getGoodLists
 * overloads.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.WhGoodListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.GoodListContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class GoodListModel implements GoodListContract.Model {

    @Override
    public Observable<WhGoodListsEntity> lodeGoodLists(String red_id, String page, String page_size) {
        return Api.getDefault(4)
                .getGoodLists(red_id, page, page_size)
                .compose(RxSchedulers.<WhGoodListsEntity>io_main());
    }



}
