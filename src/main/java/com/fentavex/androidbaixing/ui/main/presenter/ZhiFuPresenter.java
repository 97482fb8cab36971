/*
 * Issues four pay-order requests that differ in what they are keyed on and in the reply type. Two
 * take an order id and two take a level id. The Wx pair returns a PayOrderWxEntity and the Zfb
 * pair a GeneralEntity, and all four pass pay_type through unchanged. Each subscription is added
 * to mRxManage. The view has only two success callbacks, returnPayOrderWx and returnPayOrderZfb,
 * so the callback alone does not say whether an order or a level request succeeded. Other codes
 * and errors all end in showErrorTip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.PayOrderWxEntity;
import com.fentavex.androidbaixing.ui.main.contract.ZhiFuContract;
import com.fentavex.common.baserx.RxSubscriber;

public class ZhiFuPresenter extends ZhiFuContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Sends the token, user id, order id and pay_type to lodePayOrderWx; a "200" reply carries a
     * PayOrderWxEntity to returnPayOrderWx.
     */
    @Override
    public void lodePayOrderWxRequest(String token, String userId,String orderId,String pay_type) {
        mRxManage.add(mModel.lodePayOrderWx(token, userId, orderId, pay_type).subscribe(new RxSubscriber<PayOrderWxEntity>(mContext,false) {
            @Override
            protected void _onNext(PayOrderWxEntity resultEntity) {
                // In all four requests loading stops on every reply and every error.
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnPayOrderWx(resultEntity);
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

    /**
     * Takes the same inputs as the Wx order request, but calls lodePayOrderZfb, and a "200"
     * GeneralEntity is delivered to returnPayOrderZfb.
     */
    @Override
    public void lodePayOrderZfbRequest(String token, String userId, String orderId, String pay_type) {
        mRxManage.add(mModel.lodePayOrderZfb(token, userId, orderId, pay_type).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnPayOrderZfb(resultEntity);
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

    /**
     * Takes a levelId in place of an order id. On success it reuses returnPayOrderWx, so the view
     * receives this reply through the same callback as an order's Wx reply.
     */
    @Override
    public void lodePayOrderHyWxRequest(String token, String userId, String levelId, String pay_type) {
        mRxManage.add(mModel.lodePayOrderHyWx(token, userId, levelId, pay_type).subscribe(new RxSubscriber<PayOrderWxEntity>(mContext,false) {
            @Override
            protected void _onNext(PayOrderWxEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnPayOrderWx(resultEntity);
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

    /**
     * This is the level counterpart of the Zfb request: levelId goes to lodePayOrderHyZfb, and
     * success reuses returnPayOrderZfb.
     */
    @Override
    public void lodePayOrderHyZfbRequest(String token, String userId, String levelId, String pay_type) {
        mRxManage.add(mModel.lodePayOrderHyZfb(token, userId, levelId, pay_type).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnPayOrderZfb(resultEntity);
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
