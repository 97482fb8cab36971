/*
 * Fetches one info record by infoId through getInfo on Api.getDefault(4). No token is sent, and
 * the result is composed with RxSchedulers.io_main().
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.InfoEntity;
import com.fentavex.androidbaixing.ui.main.contract.XxfbXqContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class XxfbXqModel implements XxfbXqContract.Model {
    @Override
    public Observable<InfoEntity> lodeInfo(String infoId) {
        return Api.getDefault(4).getInfo(infoId).compose(RxSchedulers.<InfoEntity>io_main());
    }
}
