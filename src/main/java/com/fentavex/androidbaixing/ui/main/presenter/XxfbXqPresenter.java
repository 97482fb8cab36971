/*
 * Fetches one InfoEntity by its id via lodeInfo and hands it to the view. The subscription is
 * registered in mRxManage, and no token is sent with this request. On a reply, loading stops, then
 * code "200" calls returnInfo and any other code shows the msg. On an error, loading stops and the
 * error message is shown.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.InfoEntity;
import com.fentavex.androidbaixing.ui.main.contract.XxfbXqContract;
import com.fentavex.common.baserx.RxSubscriber;

public class XxfbXqPresenter extends XxfbXqContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeInfoRequest(String infoId) {
        mRxManage.add(mModel.lodeInfo(infoId).subscribe(new RxSubscriber<InfoEntity>(mContext, false) {
            @Override
            protected void _onNext(InfoEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnInfo(resultEntity);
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
