/*
 * Fetches one item by id. The InfoEntity emitted by lodeInfo is the type returnInfo receives.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.InfoEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface XxfbXqContract {

    interface Model extends BaseModel {

        /**
         * Takes only the id, with no token or user id.
         */
        Observable<InfoEntity> lodeInfo(String id);

    }

    interface View extends BaseView {

        void returnInfo(InfoEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeInfoRequest(String id);

    }

}
