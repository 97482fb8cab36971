/*
 * Serves a goods detail view with two independent requests. lodeGoodsDetailsRequest loads a
 * GoodDetailsEntity by goodsId alone. lodeAddOrderRequest places an order from token, addressId,
 * userId, goodsId and num. Both follow one pattern: loading stops on any reply, a code of "200"
 * reaches the matching view callback, and any other code or a stream error becomes an error tip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.GoodDetailsEntity;
import com.fentavex.androidbaixing.ui.main.contract.GoodDetailsContract;
import com.fentavex.common.baserx.RxSubscriber;

public class GoodDetailsPresenter extends GoodDetailsContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void lodeGoodsDetailsRequest(String goodsId) {
        // No token is sent for the details, unlike the order request below.
        mRxManage.add(mModel.lodeGoodsDetails(goodsId).subscribe(new RxSubscriber<GoodDetailsEntity>(mContext, false) {
            @Override
            protected void _onNext(GoodDetailsEntity resultEntity) {

                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {

                    mView.returnGoodsDetails(resultEntity);

                } else {
                    mView.showErrorTip(resultEntity.getMsg());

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
    public void lodeAddOrderRequest(String token, String addressId, String userId, String goodsId, String num) {
        // num stays a string, so any parsing or range check on the quantity happens outside this
        // presenter.
        mRxManage.add(mModel.lodeAddOrder(token, addressId, userId, goodsId, num).subscribe(new RxSubscriber<GeneralEntity>(mContext, false) {

            @Override
            protected void _onNext(GeneralEntity resultEntity) {

                mView.stopLoading();

                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    // Only a "200" reply triggers returnAddOrder, so the view learns of a failed
                    // order solely through an error tip.
                    mView.returnAddOrder(resultEntity);

                } else {
                    mView.showErrorTip(resultEntity.getMsg());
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
