/*
 * Requests commission data for a token and user id and routes the outcome to the view. The
 * observable from lodeCommission is subscribed through an RxSubscriber built on mContext. That
 * subscription is added to mRxManage, which tracks it alongside the presenter's others. A "200"
 * code leads to returnCommission, while any other code, or an error passed to _onError, shows a
 * tip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.CommissionEntity;
import com.fentavex.androidbaixing.ui.main.contract.TuiJianYjContract;
import com.fentavex.common.baserx.RxSubscriber;

public class TuiJianYjPresenter extends TuiJianYjContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCommissionRequest(String token, String userId) {
        mRxManage.add(mModel.lodeCommission(token, userId).subscribe(new RxSubscriber<CommissionEntity>(mContext,false) {
            @Override
            protected void _onNext(CommissionEntity resultEntity) {
                // Only a non-null entity with code "200" reaches returnCommission; loading stops
                // on every reply.
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnCommission(resultEntity);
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
