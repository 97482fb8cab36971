/*
 * Declares a contract for an order list where orders can be confirmed or returned: it loads a page
 * of orders by type and sends a confirm or a return for one order id. Both actions yield a
 * GeneralEntity but reach the View through separate callbacks, returnConfirmOrder and
 * returnReturnOrder, so a caller tells them apart by which callback fires. Unlike
 * AllOrdersContract, it has no cancel call.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface DaiShouHuoContract {
    interface Model  extends BaseModel{
        /**
         * page is an int and type a string.
         */
        Observable<OrderListsEntity> lodeCommentlists(String token, String userId, String type, int page);
        /**
         * Confirm takes the order id.
         */
        Observable<GeneralEntity> lodeConfirmOrder(String token, String userId, String orderId);
        /**
         * Return takes the same order id as confirm.
         */
        Observable<GeneralEntity> lodeReturnOrder(String token, String userId, String orderId);
    }
    interface  View extends BaseView{
        void returnCommentlists(OrderListsEntity entity);
        void returnConfirmOrder(GeneralEntity entity);
        void returnReturnOrder(GeneralEntity entity);
    }
    abstract class Presenter extends BasePresenter<DaiShouHuoContract.View,DaiShouHuoContract.Model>{
        public abstract void lodeCommentlistsRequest(String token, String userId, String type, int page);
        public abstract void lodeConfirmOrderRequest(String token, String userId, String orderId);
        public abstract void lodeReturnOrderRequest(String token, String userId, String orderId);
    }
}
