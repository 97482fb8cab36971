/*
 * Declares a contract with two calls keyed by a mobile number: one sends an SMS to that number,
 * and the other submits the mobile, password, confirmation, SMS code and a skip value. Each yields
 * a GeneralEntity through its own View callback, returnSendSms or returnDofwd.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface DofwdContract {
    interface Model   extends BaseModel{
        /**
         * Arguments go in the order mobile, password, confirmPassword, smsCode, skip; swapping any two strings
         * still compiles.
         */
        Observable<GeneralEntity> lodeDofwd(String mobile,String password,String confirmPassword,String smsCode,String skip);
        /**
         * Only the mobile number is sent for the SMS.
         */
        Observable<GeneralEntity> lodeSendSms(String mobile);
    }
    interface  View extends BaseView{
        void returnDofwd(GeneralEntity entity);
        void returnSendSms(GeneralEntity entity);
    }
    abstract class Presenter extends BasePresenter<DofwdContract.View,DofwdContract.Model>{
        public abstract void lodeDofwdRequest(String mobile,String password,String confirmPassword,String smsCode,String skip);
        public abstract void lodeSendSmsRequest(String mobile);
    }
}
