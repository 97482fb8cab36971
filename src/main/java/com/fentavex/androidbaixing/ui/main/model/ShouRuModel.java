/*
 * Loads a user's money log: token and userId go to getMoneyLog, and the returned Observable is
 * composed with RxSchedulers.io_main() before it reaches the caller.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.MoneyLogEntity;
import com.fentavex.androidbaixing.ui.main.contract.ShouRuContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class ShouRuModel implements ShouRuContract.Model {
    @Override
    public Observable<MoneyLogEntity> lodeMoneyLog(String token, String userId) {
        return Api.getDefault(4).getMoneyLog(token,userId).compose(RxSchedulers.<MoneyLogEntity>io_main());
    }
}
