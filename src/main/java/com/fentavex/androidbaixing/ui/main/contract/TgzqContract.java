/*
 * Defines a business-data request that takes no input at all. The Observable from lodeBusiness
 * carries the BusinessEntity type that returnBusiness accepts.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.BusinessEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface TgzqContract {

    interface Model extends BaseModel {

        /**
         * Sends no token or user id, unlike most sibling contracts.
         */
        Observable<BusinessEntity> lodeBusiness();

    }

    interface View extends BaseView {

        void returnBusiness(BusinessEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeBusinessRequest();

    }

}
