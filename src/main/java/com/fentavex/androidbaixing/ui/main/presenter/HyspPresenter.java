/*
 * Loads an HyIndexEntity with only a token through lodeHyIndex. A reply whose code is "200" goes
 * to returnHyIndex, any other reply shows its msg, and a stream error shows its message after
 * loading stops.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.HyIndexEntity;
import com.fentavex.androidbaixing.ui.main.contract.HyspContract;
import com.fentavex.common.baserx.RxSubscriber;

public class HyspPresenter extends HyspContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void lodeHyIndexRequest(String token) {

        // The subscription is kept in mRxManage, as is every request in these presenters.
        mRxManage.add(mModel.lodeHyIndex(token).subscribe(new RxSubscriber<HyIndexEntity>(mContext, false) {
            @Override
            protected void _onNext(HyIndexEntity resultEntity) {

                // Loading stops before the code check, so every reply ends it.
                mView.stopLoading();
                // The literal-first comparison routes a null code to the tip branch.
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnHyIndex(resultEntity);
                } else {

                    mView.showErrorTip(resultEntity.getMsg());

                }

            }

            @Override
            protected void _onError(String message) {

                // The error path also stops loading before showing the tip.
                mView.stopLoading();
                mView.showErrorTip(message);

            }
        }));
    }
}
