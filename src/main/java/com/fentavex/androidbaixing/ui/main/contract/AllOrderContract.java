/*
 * Declares a one-call contract that loads a page of a user's orders, filtered by a type string.
 * The Presenter request mirrors the Model call, and the OrderListsEntity result reaches the View
 * through returnCommentlists.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface AllOrderContract {
    interface Model  extends BaseModel{
        Observable<OrderListsEntity> lodeCommentlists(String token, String userId, String type, int page);
    }
    interface  View extends BaseView{
        void returnCommentlists(OrderListsEntity entity);

    }
    abstract class Presenter extends BasePresenter<AllOrderContract.View,AllOrderContract.Model>{
        public abstract void lodeCommentlistsRequest(String token, String userId, String type, int page);
    }
}
