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

        // The subscription is kept in mRxManage with the other requests.
        mRxManage.add(mModel.lodeHyIndex(token).subscribe(new RxSubscriber<HyIndexEntity>(mContext, false) {
            @Override
            protected void _onNext(HyIndexEntity resultEntity) {

                // stopLoading is inside the success branch, so a non-"200" code leaves the loading
                // state unchanged.
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.stopLoading();
                    mView.returnHyIndex(resultEntity);
                } else {

                    mView.showErrorTip(resultEntity == null ? "请求失败" : resultEntity.getMsg());

                }

            }

            @Override
            protected void _onError(String message) {

                // Errors show the message only and do not call stopLoading.
                mView.showErrorTip(message);

            }
        }));
    }
}
