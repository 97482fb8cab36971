/*
 * Declares registration plus an SMS request. Both Model calls emit GeneralEntity, and each has its
 * own View callback, so which request finished is known only by the callback invoked.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface ZhuCeContract {

    interface Model extends BaseModel {

        /**
         * Six String parameters, with smsCode supplied by the caller. notVerify and inviteCode
         * come last, so their order must match the Presenter request exactly.
         */
        Observable<GeneralEntity> lodeZhuCe(String mobile, String password, String confirmPassword, String smsCode, String notVerify, String inviteCode);

        /**
         * Takes only the mobile and emits a GeneralEntity, not a code, so smsCode for lodeZhuCe
         * comes from the caller.
         */
        Observable<GeneralEntity> lodeSendSms(String mobile);

    }

    interface View extends BaseView {

        void returnZhuCe(GeneralEntity returnValue);

        void returnSendSms(GeneralEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeZhuCeRequest(String mobile, String password, String confirmPassword, String smsCode, String notVerify, String inviteCode);

        public abstract void lodeSendSmsRequest(String mobile);

    }

}
