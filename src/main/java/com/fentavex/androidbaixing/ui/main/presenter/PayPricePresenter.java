package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.AddOrderEntity;
import com.fentavex.androidbaixing.bean.PayPriceEntity;
import com.fentavex.androidbaixing.bean.SetPayEntity;
import com.fentavex.androidbaixing.ui.main.contract.PayPriceContract;
import com.fentavex.common.baserx.RxSubscriber;

/**
 * Presenter for the payment page. It loads the price, creates the order, then starts payment, and
 * each step reports through its own view callback.
 */
public class PayPricePresenter extends PayPriceContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodePayPriceRequest(String sign, String token, String cart_id, String type,  String goods_id, String spec_id, String num, String addresss) {
        // addresss keeps its spelling and is forwarded exactly as given. The parameter order must
        // match the model's signature, because all arguments are strings and a swap would still
        // compile.
        mRxManage.add(mModel.lodePayPrice(sign,token,cart_id,type, goods_id, spec_id, num, addresss).subscribe(new RxSubscriber<PayPriceEntity>(mContext,false) {
            @Override
            protected void _onNext(PayPriceEntity returnEntity) {
                // Loading ends before the code check, so it is cleared on every response.
                mView.stopLoading();
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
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

    /**
     * This takes eleven string parameters. The compiler cannot catch two of them swapped, so keep
     * the order aligned with mModel.lodeAddOrder.
     */
    @Override
    public void lodeAddOrderRequest(String sign, String token, String address_id, String cart_id, String idCard, String type, String goods_id, String spec_id, String num, String invite, String is_share) {

        mRxManage.add(mModel.lodeAddOrder(sign,token,address_id, cart_id, idCard, type, goods_id, spec_id, num, invite,is_share).subscribe(new RxSubscriber<AddOrderEntity>(mContext,false) {
            @Override
            protected void _onNext(AddOrderEntity returnEntity) {
                // The order-creation response is handled like the price response: loading ends
                // first, then the code is checked.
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
    public void lodeSetPayRequest(String sign, String token, String od_id) {
        // od_id names the order returned by the add-order step.
        mRxManage.add(mModel.lodeSetPay(sign,token,od_id).subscribe(new RxSubscriber<SetPayEntity>(mContext,false) {
            @Override
            protected void _onNext(SetPayEntity returnEntity) {
                // Loading ends on every response and, below, on errors too.
                mView.stopLoading();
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
