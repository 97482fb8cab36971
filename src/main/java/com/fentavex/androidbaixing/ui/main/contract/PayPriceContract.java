/*
 * Declares a three-step checkout: price lookup, order creation and setting payment on an order.
 * Each Model call's Observable element type matches the parameter of the View method of the same
 * stem, e.g. lodeSetPay emits SetPayEntity for returnSetPay. Each Presenter request repeats its
 * Model method's parameter list exactly.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.AddOrderEntity;
import com.fentavex.androidbaixing.bean.PayPriceEntity;
import com.fentavex.androidbaixing.bean.SetPayEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface PayPriceContract {

    interface Model extends BaseModel {

        /**
         * addressId is the last of eight Strings here but the third argument of lodeAddOrder.
         * Copying arguments between the two calls by position puts the wrong value in the slot and
         * still compiles.
         */
        Observable<PayPriceEntity> lodePayPrice(String token, String userId, String cartIds, String type, String goodsId, String specId, String num, String addressId);

        /**
         * Eleven String parameters. cartIds, type, goodsId, specId and num keep the same relative
         * order as in lodePayPrice.
         */
        Observable<AddOrderEntity> lodeAddOrder(String token, String userId, String addressId, String cartIds, String payCode, String type, String goodsId, String specId, String num, String inviteCode, String shareGoodsId);

        /**
         * Emits SetPayEntity, whereas the similar lodeSetPays in JfQueRenDdContract emits
         * AddOrderEntity.
         */
        Observable<SetPayEntity> lodeSetPay(String token, String userId, String orderId);

    }

    interface View extends BaseView {

        void returnPayPrice(PayPriceEntity returnValue);

        void returnAddOrder(AddOrderEntity returnValue);

        void returnSetPay(SetPayEntity returnValue);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodePayPriceRequest(String token, String userId, String cartIds, String type, String goodsId, String specId, String num, String addressId);

        public abstract void lodeAddOrderRequest(String token, String userId, String addressId, String cartIds, String payCode, String type, String goodsId, String specId, String num, String inviteCode, String shareGoodsId);

        public abstract void lodeSetPayRequest(String token, String userId, String orderId);
    }

}
