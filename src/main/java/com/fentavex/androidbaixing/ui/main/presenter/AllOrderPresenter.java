/*
 * Fetches one page of orders filtered by status and hands it to the view. The request subscribes
 * to mModel.lodeCommentlists and registers the subscription with mRxManage. On reply it stops
 * loading, passes a "200" entity to returnCommentlists and shows the msg otherwise; a stream error
 * shows its message.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.AllOrderContract;
import com.fentavex.common.baserx.RxSubscriber;

public class AllOrderPresenter extends AllOrderContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCommentlistsRequest(String token, String userId,String status,int currentPage) {
        // status and currentPage pass through unchanged, so page numbering is whatever the model
        // expects.
        mRxManage.add(mModel.lodeCommentlists(token,userId,status,currentPage).subscribe(new RxSubscriber<OrderListsEntity>(mContext,false) {
            @Override
            protected void _onNext(OrderListsEntity resultEntity) {
                // Loading stops before the code check, so every reply ends it.
                mView.stopLoading();
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnCommentlists(resultEntity);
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
