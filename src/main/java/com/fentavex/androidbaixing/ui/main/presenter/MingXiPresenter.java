/*
 * Makes a single model call and routes its reply through one RxSubscriber to either
 * returnWithdrawalsLog or showErrorTip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.WithdrawalsLogEntity;
import com.fentavex.androidbaixing.ui.main.contract.MingXiContract;
import com.fentavex.common.baserx.RxSubscriber;

/**
 * Presenter for the withdrawal log. It needs both token and userId.
 */
public class MingXiPresenter extends MingXiContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeWithdrawalsLogRequest(String token, String userId) {
        // The subscription goes to mRxManage. No result is stored in this class.
        mRxManage.add(mModel.lodeWithdrawalsLog(token,userId).subscribe(new RxSubscriber<WithdrawalsLogEntity>(mContext,false) {
            @Override
            protected void _onNext(WithdrawalsLogEntity returnEntity) {
                // Loading stops before the code check, so every reply ends it.
                mView.stopLoading();
                // Success needs a non-null reply whose code is exactly the string "200". Any other
                // code, including null, shows the reply's msg.
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
                    mView.returnWithdrawalsLog(returnEntity);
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
