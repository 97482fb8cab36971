/*
 * Sends a mobile number and password through the model's lodeDoLogin and routes the reply to the
 * view: a DoLoginEntity whose code is the string "200" goes to returnDoLogin, and any other reply
 * or a stream error stops loading and shows a tip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.DoLoginEntity;
import com.fentavex.androidbaixing.ui.main.contract.DoLoginContract;
import com.fentavex.common.baserx.RxSubscriber;

public class DoLoginPresenter extends DoLoginContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void lodeDoLoginRequest(String mobile, String passWord) {

        // Registers the subscription with mRxManage rather than dropping it, so it stays reachable
        // after this method returns.
        mRxManage.add(mModel.lodeDoLogin(mobile, passWord).subscribe(new RxSubscriber<DoLoginEntity>(mContext, false) {
            @Override
            protected void _onNext(DoLoginEntity resultEntity) {

                mView.stopLoading();
                // Because the literal comes first, a reply with a null code falls to the else
                // branch instead of throwing.
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnDoLogin(resultEntity);
                } else {
                    mView.showErrorTip(resultEntity.getMsg());
                }

            }

            @Override
            protected void _onError(String message) {
                // The error arrives as a message string, which is shown unchanged once loading
                // stops.
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }
}
