/*
 * Wraps one paged goods-list request: the page string goes straight to getGoodLists on
 * Api.getDefault(4), and the result is composed with RxSchedulers.io_main().
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GoodsListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.JfscContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class JfscModel implements JfscContract.Model {
    @Override
    public Observable<GoodsListsEntity> lodeGoodLists(String page) {
        return Api.getDefault(4).getGoodLists(page).compose(RxSchedulers.<GoodsListsEntity>io_main());
    }
}
