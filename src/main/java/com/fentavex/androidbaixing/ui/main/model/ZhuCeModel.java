/*
 * Holds two requests, a getSendSms call for a mobile number and a getDoReg submission. Nothing
 * here requires lodeSendSms to run before lodeZhuCe.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.ZhuCeContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class ZhuCeModel implements ZhuCeContract.Model {
    @Override
    public Observable<GeneralEntity> lodeZhuCe(String mobile, String passWord, String repassWord, String verificationCode, String not_verify, String invite) {
        // not_verify and invite are forwarded as given, and passWord and repassWord are not
        // compared before the request.
        return Api.getDefault(4).getDoReg(mobile,passWord,repassWord,verificationCode,not_verify,invite)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

    @Override
    public Observable<GeneralEntity> lodeSendSms(String mobile) {
        return Api.getDefault(4).getSendSms(mobile).compose(RxSchedulers.<GeneralEntity>io_main());
    }
}
