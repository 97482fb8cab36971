/*
 * Serves the DaiFuKuan order screen: it loads pages of orders for a status and cancels a single
 * order. Both methods call the model, subscribe with an RxSubscriber bound to mContext and keep
 * the subscription in mRxManage. Replies stop loading, then a "200" code reaches
 * returnCommentlists or returnCancelOrder and any other code shows the server's msg. Stream errors
 * show their message.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.DaiFuKuanContract;
import com.fentavex.common.baserx.RxSubscriber;

public class DaiFuKuanPresenter extends DaiFuKuanContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCommentlistsRequest(String token, String userId,String status,int currentPage) {
        // status and currentPage go to the model unchanged. This presenter does not fix the status
        // itself, so the caller picks which orders load.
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

    @Override
    public void lodeCancelOrderRequest(String token, String userId, String orderId) {

        // Cancelling does not reload the list here; for the cancelled order to leave the list, the
        // view must request the page again.
        mRxManage.add(mModel.lodeCancelOrder(token,userId, orderId).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                // Same success rule as the list.
                mView.stopLoading();
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnCancelOrder(resultEntity);
                }else{
                    mView.showErrorTip(resultEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // The error message is shown as given.
                mView.showErrorTip(message);
            }
        }));
    }

}
