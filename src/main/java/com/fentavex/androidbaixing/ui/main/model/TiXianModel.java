/*
 * Submits a withdrawal request. token, userId, money, bankCode, realname and bankCard are
 * forwarded by position to getWithdrawals, so their order here must match that method, and the
 * result is composed with RxSchedulers.io_main().
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.TiXianContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class TiXianModel implements TiXianContract.Model {
    @Override
    public Observable<GeneralEntity> lodeWithdrawals(String token, String userId, String money, String bankCode, String realname, String bankCard) {
        return Api.getDefault(4).getWithdrawals(token,userId,money,bankCode,realname,bankCard)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }
}
