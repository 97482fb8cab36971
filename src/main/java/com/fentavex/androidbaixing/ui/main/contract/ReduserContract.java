/*
 * The Presenter is typed on this contract's own View and Model through BasePresenter.
 * returnReduser receives the ReduserEntity type that lodeReduser emits.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.ReduserEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for a single request keyed only by type, answered with a ReduserEntity.
 */
public interface ReduserContract {

    interface Model extends BaseModel {

        /**
         * type is a String, so the contract does not restrict which values may be passed.
         */
        Observable<ReduserEntity> lodeReduser(String type);

    }

    interface View extends BaseView {

        void returnReduser(ReduserEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeReduserRequest(String type);

    }

}
