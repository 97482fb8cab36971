package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.CommissionEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the commission data, fetched by token and user id.
 */
public interface TuiJianYjContract {

    interface Model extends BaseModel {

        Observable<CommissionEntity> lodeCommission(String token, String userId);

    }

    interface View extends BaseView {

        void returnCommission(CommissionEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Argument order matches lodeCommission: token, then userId.
         */
        public abstract void lodeCommissionRequest(String token, String userId);

    }

}
