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

        // The subscription is added to mRxManage alongside the other requests.
        mRxManage.add(mModel.lodeShare(token, userId).subscribe(new RxSubscriber<GeneralEntity>(mContext, false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {

                // Here stopLoading runs only on success, so a non-"200" response or an error
                // leaves the loading state as it is.
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.stopLoading();
                    mView.returnShare(resultEntity);

                } else {
                    mView.showErrorTip(resultEntity == null ? "请求失败" : resultEntity.getMsg());

                }
            }

            @Override
            protected void _onError(String message) {

                // No stopLoading call on this path; only the message is shown.
                mView.showErrorTip(message);
            }
        }));
    }
}
