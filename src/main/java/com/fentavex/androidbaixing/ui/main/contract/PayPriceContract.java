package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.AddOrderEntity;
import com.fentavex.androidbaixing.bean.PayPriceEntity;
import com.fentavex.androidbaixing.bean.SetPayEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the price, order and pay steps; returnAddOrder and returnSetPay come back as
 * separate callbacks.
 */
public interface PayPriceContract {

    interface Model extends BaseModel {

        Observable<PayPriceEntity> lodePayPrice(String sid, String secrets, String good_id, String coupons, String price, String total_price,String ucount, String consume);

        /**
         * Here store_id comes before user_address.
         */
        Observable<AddOrderEntity> lodeAddOrder(String sid, String secrets,String good_id, String value1, String value2, String value3,String free, String store_id,String user_address,String number,String coupon_id);

        Observable<SetPayEntity> lodeSetPay(String secrets, String sid,String id);

    }

    interface View extends BaseView {

        void returnPayPrice(PayPriceEntity returnValue);

        void returnAddOrder(AddOrderEntity returnValue);

        void returnSetPay(SetPayEntity returnValue);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodePayPriceRequest(String sid,String secrets, String good_id, String coupons, String price, String total_price,String ucount, String consume);

        /**
         * Order differs from the model: user_address comes before store_id here, so an
         * implementation must swap them when it calls lodeAddOrder, or the two values go out
         * reversed.
         */
        public abstract void lodeAddOrderRequest(String sid,String secrets, String good_id, String value1, String value2, String value3,String free,String user_address, String store_id, String number,String coupon_id);

        /**
         * Unlike the other two requests, this one starts with secrets, then sid.
         */
        public abstract void lodeSetPayRequest(String secrets,String sid,String id);
    }

}
