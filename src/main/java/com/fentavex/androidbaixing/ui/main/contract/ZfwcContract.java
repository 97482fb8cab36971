/*
 * Declares a single order-detail request. The OrderDetailEntity emitted by the Model is the type
 * the View callback receives.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.OrderDetailEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * In this contract lodeCommentlists returns an OrderDetailEntity keyed by token and order id.
 */
public interface ZfwcContract {

    interface Model extends BaseModel {

        /**
         * Takes only token and orderId, no userId, unlike most calls that carry a token.
         */
        Observable<OrderDetailEntity> lodeCommentlists(String token, String orderId);

    }

    interface View extends BaseView {

        void returnCommentlists(OrderDetailEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Same two arguments, in the same order, as the Model method.
         */
        public abstract void lodeCommentlistsRequest(String token, String orderId);

    }

}
