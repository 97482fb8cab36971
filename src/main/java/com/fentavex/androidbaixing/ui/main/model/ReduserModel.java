/*
 * Makes a single request: it passes a type string to getReduser on Api.getDefault(4) and returns
 * the ReduserEntity stream composed with RxSchedulers.io_main().
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.ReduserEntity;
import com.fentavex.androidbaixing.ui.main.contract.ReduserContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class ReduserModel implements ReduserContract.Model {
    @Override
    public Observable<ReduserEntity> lodeReduser(String type) {
        return Api.getDefault(4).getReduser(type).compose(RxSchedulers.<ReduserEntity>io_main());
    }
}
