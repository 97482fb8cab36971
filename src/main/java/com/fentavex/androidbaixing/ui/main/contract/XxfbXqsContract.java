/*
 * Declares the model, view and presenter roles for publishing an info post. The presenter's
 * request takes eleven strings, the model returns an Observable of GeneralEntity, and the view
 * gets it through returnAddInfo.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for publishing an info post with contact and address fields.
 */
public interface XxfbXqsContract {

    interface Model extends BaseModel {

        /**
         * Arguments run from the login token and user id, through title and body, to the contact
         * name, mobile and address parts.
         */
        Observable<GeneralEntity> lodeAddInfo(String token, String userId, String title, String content,
                                              String name, String mobile, String province, String city,
                                              String district, String twon, String address);

    }

    interface View extends BaseView {

        void returnAddInfo(GeneralEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeAddInfoRequest(String token, String userId, String title, String content,
                                                String name, String mobile, String province, String city,
                                                String district, String twon, String address);

    }

}
