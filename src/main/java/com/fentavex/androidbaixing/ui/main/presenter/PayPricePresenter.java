/*
 * Handles checkout in three calls: it asks lodePayPrice for a price, creates an order, and sets
 * payment for an order, passing each reply back to the view. Each request stops loading on every
 * outcome. A reply whose code is "200" goes to the matching return method, and anything else shows
 * the reply's msg or the stream error. The class holds no state of its own; every call uses the
 * base class's mModel, mView, mContext and mRxManage.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.AddOrderEntity;
import com.fentavex.androidbaixing.bean.PayPriceEntity;
import com.fentavex.androidbaixing.bean.SetPayEntity;
import com.fentavex.androidbaixing.ui.main.contract.PayPriceContract;
import com.fentavex.common.baserx.RxSubscriber;

public class PayPricePresenter extends PayPriceContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodePayPriceRequest(String token, String user_id, String cart_id, String type,  String goods_id, String spec_id, String num, String address_id) {
        // address_id is forwarded exactly as given. The parameter order must
        // match the model's signature, because all arguments are strings and a swap would still
        // compile.
        mRxManage.add(mModel.lodePayPrice(token,user_id,cart_id,type, goods_id, spec_id, num, address_id).subscribe(new RxSubscriber<PayPriceEntity>(mContext,false) {
            @Override
            protected void _onNext(PayPriceEntity returnEntity) {
                mView.stopLoading();
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
                    // Only a successful price reply reaches returnPayPrice, so the view never
                    // receives a failed PayPriceEntity through that method.
                    mView.returnPayPrice(returnEntity);
                }else {
                    mView.showErrorTip(returnEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));

    }

    @Override
    public void lodeAddOrderRequest(String token, String user_id, String address_id, String cart_id, String pay_code, String type, String goods_id, String spec_id, String num, String invite, String share_goods_id) {

        // Eleven string arguments are forwarded by position. Here address_id comes third, after
        // user_id, whereas in lodePayPriceRequest it comes last, so argument lists cannot be
        // copied between the two calls.
        mRxManage.add(mModel.lodeAddOrder(token,user_id,address_id, cart_id, pay_code, type, goods_id, spec_id, num, invite,share_goods_id).subscribe(new RxSubscriber<AddOrderEntity>(mContext,false) {
            @Override
            protected void _onNext(AddOrderEntity returnEntity) {
                mView.stopLoading();
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
                    mView.returnAddOrder(returnEntity);
                }else {
                    mView.showErrorTip(returnEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));

    }

    @Override
    public void lodeSetPayRequest(String token, String user_id, String order_id) {
        // order_id names the order returned by the add-order step.
        mRxManage.add(mModel.lodeSetPay(token,user_id,order_id).subscribe(new RxSubscriber<SetPayEntity>(mContext,false) {
            @Override
            protected void _onNext(SetPayEntity returnEntity) {
                mView.stopLoading();
                // A null code fails this check and falls through to showErrorTip with the reply's
                // msg.
                if(returnEntity != null&& "200".equals(returnEntity.getCode())){
                    mView.returnSetPay(returnEntity);
                }else {
                    mView.showErrorTip(returnEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }
}
