/*
 * Requests share data for a user through getShare on Api.getDefault(4) and returns it as a
 * GeneralEntity Observable with RxSchedulers.io_main composed on.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.FenXiangEwmContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class FenXiangEwmModel implements FenXiangEwmContract.Model {

    @Override
    public Observable<GeneralEntity> lodeShare(String token, String user_id) {
        return Api.getDefault(4)
                .getShare(token, user_id)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

}
