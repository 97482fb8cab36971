/*
 * Pairs one Model call with one View callback. The Presenter request repeats the five String
 * parameters in the same order, so a mix-up between the three password arguments still compiles.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for a password change; the view gets a GeneralEntity back, not the updated user.
 */
public interface UpdateContract {

    interface Model extends BaseModel {

        /**
         * password and confirmPassword are both passed on. Nothing in this interface compares
         * them, so any match check lives outside it.
         */
        Observable<GeneralEntity> lodeUpdate(String token, String userId, String oldPassword, String password, String confirmPassword);

    }

    interface View extends BaseView {

        void returnUpdate(GeneralEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeUpdateRequest(String token, String userId, String oldPassword, String password, String confirmPassword);

    }

}
