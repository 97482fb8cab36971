package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.DoLoginEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Login contract that sends a token and a mobile number and gets a DoLoginEntity back.
 */
public interface DoLoginContract {
    interface Model   extends BaseModel{
        Observable<DoLoginEntity> lodeDoLogin(String token,String mobile);
    }
    interface  View extends BaseView{
        void returnDoLogin(DoLoginEntity entity);
    }
    abstract class Presenter extends BasePresenter<DoLoginContract.View,DoLoginContract.Model>{
        /**
         * Parameter order is token first, then mobile, matching the model call.
         */
        public abstract void lodeDoLoginRequest(String token,String mobile);
    }
}
