/*
 * Sends an SMS code to a mobile number, and submits a new password with its confirmation and that
 * code through getDofwd; neither call sends a token.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.DofwdContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class DofwdModel implements DofwdContract.Model {

    /**
     * password and confirm_password are forwarded as given, and whether they match is not checked
     * here.
     */
    @Override
    public Observable<GeneralEntity> lodeDofwd(String mobile, String password, String confirm_password, String code, String skip) {
        return Api.getDefault(4)
                .getDofwd(mobile,password,confirm_password,code,skip)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

    @Override
    public Observable<GeneralEntity> lodeSendSms(String mobile) {
        return Api.getDefault(4)
                .getSendSms(mobile)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

}
