/*
 * Holds two independent requests that take identical arguments, token then userId, but yield
 * different result types. Sign emits GeneralEntity to returnUserSign, and integral emits
 * IntegralEntity to returnIntegral. No call order between them is required by the contract.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.IntegralEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface UserSignContract {

    interface Model extends BaseModel {

        Observable<GeneralEntity> lodeUserSign(String token, String userId);

        /**
         * Same parameters as lodeUserSign, so only the method chosen decides which result type
         * comes back.
         */
        Observable<IntegralEntity> lodeIntegral(String token, String userId);

    }

    interface View extends BaseView {

        void returnUserSign(GeneralEntity returnValue);

        void returnIntegral(IntegralEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeUserSignRequest(String token, String userId);

        public abstract void lodeIntegralRequest(String token, String userId);

    }

}
