/*
 * Requests share data for a user with token and userId through lodeShare and routes the
 * GeneralEntity reply. Code "200" calls returnShare, anything else shows the reply's msg, and a
 * stream error shows its own message.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.FenXiangEwmContract;
import com.fentavex.common.baserx.RxSubscriber;

public class FenXiangEwmPresenter extends FenXiangEwmContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void lodeShareRequest(String token, String userId) {

        // The subscription goes into mRxManage, and the second RxSubscriber argument, false, is
        // the same in every request in these presenters.
        mRxManage.add(mModel.lodeShare(token, userId).subscribe(new RxSubscriber<GeneralEntity>(mContext, false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {

                // Loading stops before the code check, so every reply ends it.
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnShare(resultEntity);

                } else {
                    mView.showErrorTip(resultEntity.getMsg());

                }
            }

            @Override
            protected void _onError(String message) {

                // Loading is stopped on the error path too, so a failed request also clears the
                // view's loading state.
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }
}
