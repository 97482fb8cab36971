package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.BusinessEntity;
import com.fentavex.androidbaixing.ui.main.contract.TgzqContract;
import com.fentavex.common.baserx.RxSubscriber;

/**
 * Presenter for the business list. The request takes no parameters.
 */
public class TgzqPresenter extends TgzqContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeBusinessRequest() {
        // No token or page is sent. The full result arrives in one response.
        mRxManage.add(mModel.lodeBusiness().subscribe(new RxSubscriber<BusinessEntity>(mContext,false) {
            @Override
            protected void _onNext(BusinessEntity returnEntity) {
                // Loading stops before the code check, so every reply ends it.
                mView.stopLoading();
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
                    mView.returnBusiness(returnEntity);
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
