package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the comment list; page is the only int argument and is passed through unchanged.
 */
public interface PingLunContract {

    interface Model extends BaseModel {

        Observable<OrderListsEntity> lodeCommentlists(String token, String userId, String type, int page);

    }

    interface View extends BaseView {

        void returnCommentlists(OrderListsEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Arguments match lodeCommentlists in type and order.
         */
        public abstract void lodeCommentlistsRequest(String token, String userId, String type, int page);

    }

}
