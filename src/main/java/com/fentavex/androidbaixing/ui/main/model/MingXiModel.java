/*
 * Fetches the withdrawals log for a user by passing token and userId unchanged to
 * getWithdrawalsLog, then composes RxSchedulers.io_main() with an explicit WithdrawalsLogEntity
 * type argument.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.WithdrawalsLogEntity;
import com.fentavex.androidbaixing.ui.main.contract.MingXiContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class MingXiModel implements MingXiContract.Model {
    @Override
    public Observable<WithdrawalsLogEntity> lodeWithdrawalsLog(String token, String userId) {
        return Api.getDefault(4).getWithdrawalsLog(token,userId)
                .compose(RxSchedulers.<WithdrawalsLogEntity>io_main());
    }
}
