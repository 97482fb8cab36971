package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.DoLoginEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Login contract that sends a mobile number and a password and gets a DoLoginEntity back.
 */
public interface DoLoginContract {
    interface Model   extends BaseModel{
        Observable<DoLoginEntity> lodeDoLogin(String mobile,String password);
    }
    interface  View extends BaseView{
        void returnDoLogin(DoLoginEntity entity);
    }
    abstract class Presenter extends BasePresenter<DoLoginContract.View,DoLoginContract.Model>{
        /**
         * Parameter order is mobile first, then password, matching the model call.
         */
        public abstract void lodeDoLoginRequest(String mobile,String password);
    }
}
