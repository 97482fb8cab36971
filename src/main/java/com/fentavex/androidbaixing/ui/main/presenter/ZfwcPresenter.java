/*
 * Sends a token and order id to lodeCommentlists, which yields an OrderDetailEntity, and hands
 * that entity to the view's returnCommentlists when its code is "200". The subscription is added
 * to mRxManage. Any other code shows the entity's msg. A failed call reaches _onError, which stops
 * loading and shows the error message.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.OrderDetailEntity;
import com.fentavex.androidbaixing.ui.main.contract.ZfwcContract;
import com.fentavex.common.baserx.RxSubscriber;

public class ZfwcPresenter extends ZfwcContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCommentlistsRequest(String token, String orderId) {
        mRxManage.add(mModel.lodeCommentlists(token, orderId).subscribe(new RxSubscriber<OrderDetailEntity>(mContext,false) {
            @Override
            protected void _onNext(OrderDetailEntity resultEntity) {
                // Loading stops before the code check, so every reply ends it.
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnCommentlists(resultEntity);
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
