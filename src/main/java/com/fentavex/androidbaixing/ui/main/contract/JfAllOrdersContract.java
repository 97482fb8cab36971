/*
 * Declares a contract for a list of orders with per-order actions: it loads a page of orders by
 * type and cancels, confirms or returns one order. It mirrors AllOrdersContract call for call, but
 * the list comes back as a JfOrderListsEntity instead of an OrderListsEntity, so the two Views are
 * not interchangeable. Each action yields a GeneralEntity through its own View callback.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.JfOrderListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface JfAllOrdersContract {
    interface Model   extends BaseModel{
        /**
         * type is a string and page an int, as in the other order list contracts.
         */
        Observable<JfOrderListsEntity> lodeCommentlists(String token, String userId, String type, int page);
        Observable<GeneralEntity> lodeCancelOrder(String token, String userId, String orderId);
        /**
         * Confirm and return take the same order id as cancel.
         */
        Observable<GeneralEntity> lodeConfirmOrder(String token, String userId, String orderId);
        Observable<GeneralEntity> lodeReturnOrder(String token, String userId, String orderId);
    }
    interface  View extends BaseView{
        void returnCommentlists(JfOrderListsEntity entity);
        void returnCancelOrder(GeneralEntity entity);
        void returnConfirmOrder(GeneralEntity entity);
        void returnReturnOrder(GeneralEntity entity);


    }
    abstract class Presenter extends BasePresenter<JfAllOrdersContract.View,JfAllOrdersContract.Model>{
        public abstract void lodeCommentlistsRequest(String token, String userId, String type, int page);
        public abstract void lodeCancelOrderRequest(String token, String userId, String orderId);
        public abstract void lodeConfirmOrderRequest(String token, String userId, String orderId);
        public abstract void lodeReturnOrderRequest(String token, String userId, String orderId);
    }
}
