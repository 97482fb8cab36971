/*
 * Loads an HyInfoEntity for a levelId using a token through lodeHyInfo and passes it to
 * returnHyInfo when the code is "200". Any other code shows the reply's msg, and any stream error
 * shows its message, each after loading stops.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.HyInfoEntity;
import com.fentavex.androidbaixing.ui.main.contract.HySpxqContract;
import com.fentavex.common.baserx.RxSubscriber;

public class HySpxqPresenter extends HySpxqContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void lodeHyInfo(String token, String levelId) {
        // Sends token and levelId in this order to lodeHyInfo.
        mRxManage.add(mModel.lodeHyInfo(token, levelId).subscribe(new RxSubscriber<HyInfoEntity>(mContext, false) {
            @Override
            protected void _onNext(HyInfoEntity resultEntity) {
                mView.stopLoading();
                // A constant-first equals sends a null code to the tip branch rather than
                // throwing.
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {

                    mView.returnHyInfo(resultEntity);
                } else {

                    mView.showErrorTip(resultEntity.getMsg());
                }


            }

            @Override
            protected void _onError(String message) {
                // Loading is stopped on errors too, so a failed lookup does not leave the view
                // loading.
                mView.stopLoading();
                mView.showErrorTip(message);


            }
        }));


    }
}
