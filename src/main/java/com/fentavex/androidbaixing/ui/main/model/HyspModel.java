/*
 * Loads the Hy index data for a token via getHyIndex on Api.getDefault(4), returning the
 * HyIndexEntity Observable with RxSchedulers.io_main composed on it.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.HyIndexEntity;
import com.fentavex.androidbaixing.ui.main.contract.HyspContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class HyspModel implements HyspContract.Model {

    @Override
    public Observable<HyIndexEntity> lodeHyIndex(String token) {
        return Api.getDefault(4)
                .getHyIndex(token)
                .compose(RxSchedulers.<HyIndexEntity>io_main());
    }

}
