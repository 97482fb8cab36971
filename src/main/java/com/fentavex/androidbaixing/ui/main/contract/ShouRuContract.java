package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.MoneyLogEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the money log screen, fetched by token and user id.
 */
public interface ShouRuContract {

    interface Model extends BaseModel {

        Observable<MoneyLogEntity> lodeMoneyLog(String token, String userId);

    }

    interface View extends BaseView {

        void returnMoneyLog(MoneyLogEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Same argument order as lodeMoneyLog: token, then userId.
         */
        public abstract void lodeMoneyLogRequest(String token, String userId);

    }

}
