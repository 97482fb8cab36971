package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.AddOrderEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Ties the confirm-order model, view and presenter together; each lode call on the model has a
 * matching return callback on the view.
 */
public interface JfQueRenDdContract {

    interface Model extends BaseModel {

        /**
         * Argument order here is secrets then sid; callers must keep it, since every value is a
         * plain String and a swap still compiles.
         */
        Observable<AddOrderEntity> lodeAddOrder(String secrets, String sid,String id, String address, String pay);

        Observable<AddOrderEntity> lodeSetPays(String secrets, String sid,String id);

    }

    interface View extends BaseView {

        void returnAddOrder(AddOrderEntity returnValue);

        void returnSetPays(AddOrderEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeAddOrderRequest(String secrets,String sid, String id, String address, String pay);

        /**
         * Takes the same three values as lodeSetPays on the model, in the same order.
         */
        public abstract void lodeSetPaysRequest(String secrets,String sid,String id);

    }

}
