/*
 * Has the same method names, parameters and result type as PingLunContract. An implementation
 * built for one can therefore be adapted to the other without signature changes.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface TuiHuoContract {

    interface Model extends BaseModel {

        /**
         * page is an int here, while most other contracts pass page as a String. Callers must
         * convert before calling.
         */
        Observable<OrderListsEntity> lodeCommentlists(String token, String userId, String type, int page);

    }

    interface View extends BaseView {

        void returnCommentlists(OrderListsEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Arguments match lodeCommentlists: token, userId, type, then the int page.
         */
        public abstract void lodeCommentlistsRequest(String token, String userId, String type, int page);

    }

}
