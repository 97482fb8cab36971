/*
 * Loads one page of an order list through lodeCommentlists and reports it to the view. It extends
 * AllOrderContract.Presenter, so its model and view types come from that contract.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.AllOrderContract;
import com.fentavex.common.baserx.RxSubscriber;

public class PingLunPresenter extends AllOrderContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCommentlistsRequest(String token, String userId, String type, int page) {
        // type selects which list is returned. page is an int.
        mRxManage.add(mModel.lodeCommentlists(token,userId,type,page).subscribe(new RxSubscriber<OrderListsEntity>(mContext,false) {
            @Override
            protected void _onNext(OrderListsEntity returnEntity) {
                // Loading stops before the code check, so every reply ends it.
                mView.stopLoading();
                // Only code "200" reaches returnCommentlists. Any other code shows the reply's
                // msg, and a stream error shows its message.
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
                    mView.returnCommentlists(returnEntity);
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
