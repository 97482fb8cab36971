/*
 * Requests commission data for a user by forwarding token and userId to getCommission on
 * Api.getDefault(4), and returns the CommissionEntity Observable after RxSchedulers.io_main() is
 * composed.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.CommissionEntity;
import com.fentavex.androidbaixing.ui.main.contract.TuiJianYjContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class TuiJianYjModel implements TuiJianYjContract.Model {
    @Override
    public Observable<CommissionEntity> lodeCommission(String token, String userId) {
        return Api.getDefault(4).getCommission(token,userId).compose(RxSchedulers.<CommissionEntity>io_main());
    }
}
