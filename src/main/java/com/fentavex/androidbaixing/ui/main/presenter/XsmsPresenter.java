/*
 * Requests a FlashListsBean page of a given type through lodeFlashLists and reports it to the
 * view. Both strings are forwarded as given. The subscription is kept in mRxManage, and the
 * RxSubscriber's two hooks cover the outcomes. _onNext checks for a "200" code before calling
 * returnFlashLists. _onError stops loading and shows the failure message.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.FlashListsBean;
import com.fentavex.androidbaixing.ui.main.contract.XsmsContract;
import com.fentavex.common.baserx.RxSubscriber;

public class XsmsPresenter extends XsmsContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeFlashListsRequest(String page, String type) {
        mRxManage.add(mModel.lodeFlashLists(page, type).subscribe(new RxSubscriber<FlashListsBean>(mContext,false) {
            @Override
            protected void _onNext(FlashListsBean resultEntity) {
                // Loading stops on every reply; only on success is the list delivered.
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnFlashLists(resultEntity);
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
