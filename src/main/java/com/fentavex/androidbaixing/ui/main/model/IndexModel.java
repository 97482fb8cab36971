/*
 * Loads the home screen data and pages of hot items, each by one request on Api.getDefault(4) with
 * RxSchedulers.io_main.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.HotEntity;
import com.fentavex.androidbaixing.bean.ShouYeEntity;
import com.fentavex.androidbaixing.ui.main.contract.IndexContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class IndexModel implements IndexContract.Model {

    @Override
    public Observable<ShouYeEntity> lodeIndex(String token) {
        return Api.getDefault(4)
                .getIndex(token)
                .compose(RxSchedulers.<ShouYeEntity>io_main());
    }

    /**
     * page is a String here, while the order-list models take an int page.
     */
    @Override
    public Observable<HotEntity> lodeHot(String token, String page) {
        return Api.getDefault(4)
                .getHot(token,page)
                .compose(RxSchedulers.<HotEntity>io_main());
    }


}
