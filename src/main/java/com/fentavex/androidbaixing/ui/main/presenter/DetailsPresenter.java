/*
 * Loads a store's detail data by storeId and hands it to the view. The request subscribes to
 * mModel.lodeDetails and keeps the subscription in mRxManage. It stops loading on any reply or
 * error and calls returnDetails only for a "200" code. Other codes show the reply's msg, and
 * stream errors show their message.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.DetailsEntity;
import com.fentavex.androidbaixing.ui.main.contract.DetailsContract;
import com.fentavex.common.baserx.RxSubscriber;

/**
 * Presenter for the shop detail view. The request takes only storeId and sends no token.
 */
public class DetailsPresenter extends DetailsContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeDetailsRequest(String storeId) {
        mRxManage.add(mModel.lodeDetails(storeId).subscribe(new RxSubscriber<DetailsEntity>(mContext,false) {
            @Override
            protected void _onNext(DetailsEntity resultEntity) {
                mView.stopLoading();
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnDetails(resultEntity);
                }else{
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
