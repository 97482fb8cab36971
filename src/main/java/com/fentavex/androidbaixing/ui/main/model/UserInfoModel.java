/*
 * Loads a user's profile by forwarding token and userId to getUserInfo and returning the
 * UserInfoEntity Observable composed with RxSchedulers.io_main(). This class keeps no state
 * between calls.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.UserInfoEntity;
import com.fentavex.androidbaixing.ui.main.contract.UserInfoContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class UserInfoModel implements UserInfoContract.Model {

    @Override
    public Observable<UserInfoEntity> lodeUserInfo(String token, String userId) {
        return Api.getDefault(4).getUserInfo(token,userId).compose(RxSchedulers.<UserInfoEntity>io_main());
    }
}
