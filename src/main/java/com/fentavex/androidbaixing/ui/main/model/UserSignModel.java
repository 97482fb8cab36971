/*
 * Pairs two per-user requests, a sign call and an integral query, each taking token and userId.
 * They are independent here: neither method reads or waits for the other's result.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.IntegralEntity;
import com.fentavex.androidbaixing.ui.main.contract.UserSignContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class UserSignModel implements UserSignContract.Model {
    @Override
    public Observable<GeneralEntity> lodeUserSign(String token, String userId) {
        return Api.getDefault(4).getUserSign(token,userId).compose(RxSchedulers.<GeneralEntity>io_main());
    }

    @Override
    public Observable<IntegralEntity> lodeIntegral(String token, String userId) {
        // Returns an IntegralEntity, whereas lodeUserSign above yields a GeneralEntity from the
        // same two arguments.
        return Api.getDefault(4).getIntegral(token,userId).compose(RxSchedulers.<IntegralEntity>io_main());
    }
}
