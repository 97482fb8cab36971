package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.AllOrderContract;
import com.fentavex.common.baserx.RxSubscriber;

/**
 * Presenter for the all-orders list, paged by currentPage and filtered by status.
 */
public class AllOrderPresenter extends AllOrderContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCommentlistsRequest(String token, String userId,String status,int currentPage) {
        mRxManage.add(mModel.lodeCommentlists(token,userId,status,currentPage).subscribe(new RxSubscriber<OrderListsEntity>(mContext,false) {
            @Override
            protected void _onNext(OrderListsEntity resultEntity) {
                // stopLoading is called only inside the success branch. A non-"200" reply or an
                // error shows a tip without stopping loading.
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.stopLoading();
                    mView.returnCommentlists(resultEntity);
                }else{
                    // A server rejection shows the server's message.
                    mView.showErrorTip(resultEntity == null ? "请求失败" : resultEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                // Unlike the other presenters' error handlers, this one does not call stopLoading.
                mView.showErrorTip(message);
            }
        }));
    }

}
