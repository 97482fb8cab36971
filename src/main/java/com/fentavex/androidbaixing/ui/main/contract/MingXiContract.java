package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.WithdrawalsLogEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the withdrawals log screen, fetched by secrets and sid.
 */
public interface MingXiContract {

    interface Model extends BaseModel {

        Observable<WithdrawalsLogEntity> lodeWithdrawalsLog(String secrets, String sid);

    }

    interface View extends BaseView {

        void returnWithdrawalsLog(WithdrawalsLogEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Same argument order as lodeWithdrawalsLog: secrets first, then sid.
         */
        public abstract void lodeWithdrawalsLogRequest(String secrets,String sid);

    }

}
