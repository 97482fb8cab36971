/*
 * Declares the contract for an order list that also acts on single orders: it loads a page of
 * orders by type and cancels, confirms or returns one order. The list result arrives as an
 * OrderListsEntity through returnCommentlists. Each order action yields a GeneralEntity through
 * its own View callback. The Presenter, typed to this View and Model, has one Request method per
 * Model call, with the same arguments.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface AllOrdersContract {
    interface Model   extends BaseModel{
        /**
         * page is an int here, while type stays a string.
         */
        Observable<OrderListsEntity> lodeCommentlists(String token, String userId, String type, int page);
        /**
         * Cancel, confirm and return all take the order id.
         */
        Observable<GeneralEntity> lodeCancelOrder(String token, String userId, String orderId);
        Observable<GeneralEntity> lodeConfirmOrder(String token, String userId, String orderId);
        Observable<GeneralEntity> lodeReturnOrder(String token, String userId, String orderId);
    }
    interface  View extends BaseView{
        void returnCommentlists(OrderListsEntity entity);
        void returnCancelOrder(GeneralEntity entity);
        void returnConfirmOrder(GeneralEntity entity);
        void returnReturnOrder(GeneralEntity entity);
    }
    abstract class Presenter extends BasePresenter<AllOrdersContract.View,AllOrdersContract.Model>{
        public abstract void lodeCommentlistsRequest(String token, String userId, String type, int page);
        public abstract void lodeCancelOrderRequest(String token, String userId, String orderId);
        public abstract void lodeConfirmOrderRequest(String token, String userId, String orderId);
        public abstract void lodeReturnOrderRequest(String token, String userId, String orderId);
    }
}
