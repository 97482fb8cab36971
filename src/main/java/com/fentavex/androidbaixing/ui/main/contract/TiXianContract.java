package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for a withdrawal request; the view gets a GeneralEntity back, not a typed result.
 */
public interface TiXianContract {

    interface Model extends BaseModel {

        Observable<GeneralEntity> lodeWithdrawals(String token, String userId, String money, String bankCode, String realname, String bankCard);

    }

    interface View extends BaseView {

        void returnWithdrawals(GeneralEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Six String arguments in the same order as lodeWithdrawals; a swap of token and userId would
         * still compile.
         */
        public abstract void lodeWithdrawalsRequest(String token, String userId, String money, String bankCode, String realname, String bankCard);

    }

}
