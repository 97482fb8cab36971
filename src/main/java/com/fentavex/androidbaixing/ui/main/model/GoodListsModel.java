/*
 * Pages goods in a category with a sort order through the five-argument getGoodLists, sending
 * token, category_id, order, page and page_size as Strings and composing RxSchedulers.io_main on
 * the result.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GoodListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.GoodListsContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class GoodListsModel implements GoodListsContract.Model {

    @Override
    public Observable<GoodListsEntity> lodeGoodLists(String token, String category_id, String order, String page, String page_size) {
        return Api.getDefault(4)
                .getGoodLists(token, category_id,order, page, page_size)
                .compose(RxSchedulers.<GoodListsEntity>io_main());
    }

}
