package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.WithdrawalsLogEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the withdrawals log screen, fetched by token and user id.
 */
public interface MingXiContract {

    interface Model extends BaseModel {

        Observable<WithdrawalsLogEntity> lodeWithdrawalsLog(String token, String userId);

    }

    interface View extends BaseView {

        void returnWithdrawalsLog(WithdrawalsLogEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Same argument order as lodeWithdrawalsLog: token first, then userId.
         */
        public abstract void lodeWithdrawalsLogRequest(String token, String userId);

    }

}
