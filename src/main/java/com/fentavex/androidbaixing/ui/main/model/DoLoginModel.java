/*
 * Logs in by sending mobile and password, with no token, to getDoLogin on Api.getDefault(4),
 * returning the DoLoginEntity Observable after RxSchedulers.io_main is composed.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.DoLoginEntity;
import com.fentavex.androidbaixing.ui.main.contract.DoLoginContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class DoLoginModel implements DoLoginContract.Model {

    @Override
    public Observable<DoLoginEntity> lodeDoLogin(String mobile, String password) {
        return Api.getDefault(4)
                .getDoLogin(mobile,password)
                .compose(RxSchedulers.<DoLoginEntity>io_main());
    }

}
