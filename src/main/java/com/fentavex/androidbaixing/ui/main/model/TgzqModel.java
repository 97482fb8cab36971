/*
 * Takes no arguments; each lodeBusiness call asks Api.getDefault(4) for getBusiness and returns
 * that stream, composed with RxSchedulers.io_main(), as a BusinessEntity Observable.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.BusinessEntity;
import com.fentavex.androidbaixing.ui.main.contract.TgzqContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class TgzqModel implements TgzqContract.Model {
    @Override
    public Observable<BusinessEntity> lodeBusiness() {
        return Api.getDefault(4).getBusiness().compose(RxSchedulers.<BusinessEntity>io_main());
    }
}
