package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.UserInfoEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for fetching user info; token comes first, then the user id.
 */
public interface UserInfoContract {

    interface Model extends BaseModel {

        Observable<UserInfoEntity> lodeUserInfo(String token, String userId);

    }

    interface View extends BaseView {

        void returnUserInfo(UserInfoEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Keep token before userId to match lodeUserInfo.
         */
        public abstract void lodeUserInfoRequest(String token, String userId);

    }

}
