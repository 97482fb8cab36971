/*
 * Declares a contract for an order list that supports cancelling orders: it loads a page of orders
 * by type and cancels one by order id. It offers the list and cancel calls of AllOrdersContract
 * with the same signatures but has no confirm or return calls, so a View here needs only two
 * callbacks.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface DaiFuKuanContract {
    interface Model  extends BaseModel{
        Observable<OrderListsEntity> lodeCommentlists(String token, String userId, String type, int page);
        Observable<GeneralEntity> lodeCancelOrder(String token, String userId, String orderId);
    }
    interface  View extends BaseView{
        void returnCommentlists(OrderListsEntity entity);
        void returnCancelOrder(GeneralEntity entity);
    }
    abstract class Presenter extends BasePresenter<DaiFuKuanContract.View,DaiFuKuanContract.Model>{
        public abstract void lodeCommentlistsRequest(String token, String userId, String type, int page);
        public abstract void lodeCancelOrderRequest(String token, String userId, String orderId);
    }
}
