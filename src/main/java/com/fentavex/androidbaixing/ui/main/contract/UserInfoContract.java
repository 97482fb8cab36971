package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.UserInfoEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for fetching user info; sid comes first, then secrets.
 */
public interface UserInfoContract {

    interface Model extends BaseModel {

        Observable<UserInfoEntity> lodeUserInfo(String sid, String secrets);

    }

    interface View extends BaseView {

        void returnUserInfo(UserInfoEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Keep sid before secrets to match lodeUserInfo.
         */
        public abstract void lodeUserInfoRequest(String sid,String secrets);

    }

}
