/*
 * Sends a password change: the old password, the new password and its repeat travel with token and
 * userId to getUpdatePassWord in this order. The two new values are not compared here.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.UpdateContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class UpdateModel implements UpdateContract.Model {
    @Override
    public Observable<GeneralEntity> lodeUpdate(String token, String userId, String oldPassWord, String passWord, String repassWord) {
        return Api.getDefault(4).getUpdatePassWord(token,userId,oldPassWord,passWord,repassWord)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }
}
