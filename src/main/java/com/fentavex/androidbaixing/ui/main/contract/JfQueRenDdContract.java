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
         * Argument order here is token, addressId, userId; callers must keep it, since every value is a
         * plain String and a swap still compiles.
         */
        Observable<AddOrderEntity> lodeAddOrder(String token, String addressId, String userId, String goodsId, String num);

        Observable<AddOrderEntity> lodeSetPays(String token, String userId, String orderId);

    }

    interface View extends BaseView {

        void returnAddOrder(AddOrderEntity returnValue);

        void returnSetPays(AddOrderEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeAddOrderRequest(String token, String addressId, String userId, String goodsId, String num);

        /**
         * Takes the same three values as lodeSetPays on the model, in the same order.
         */
        public abstract void lodeSetPaysRequest(String token, String userId, String orderId);

    }

}
