/*
 * Requests a user list filtered by level. The MyUsersBean emitted by lodeMyUsers is the type
 * returnMyUsers receives.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.MyUsersBean;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * 我的用户
 */
public interface TuiJianContract {

    interface Model extends BaseModel {

        /**
         * level is a plain String passed after token and userId. The contract places no range on
         * it.
         */
        Observable<MyUsersBean> lodeMyUsers(String token, String userId, String level);

    }

    interface View extends BaseView {

        void returnMyUsers(MyUsersBean returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeMyUsersRequest(String token, String userId, String level);

    }

}
