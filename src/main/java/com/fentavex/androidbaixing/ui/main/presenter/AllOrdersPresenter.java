/*
 * Drives the order list screen: it loads pages of orders and sends confirm, return and cancel
 * actions for one order. Every request calls the model, subscribes with an RxSubscriber on
 * mContext, and keeps the subscription in mRxManage. Replies stop loading, then only a "200" code
 * reaches the action's own return callback, while other codes show the server's msg. None of the
 * action methods reloads the list, so the view decides when to fetch again.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.AllOrdersContract;
import com.fentavex.common.baserx.RxSubscriber;

public class AllOrdersPresenter extends AllOrdersContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCommentlistsRequest(String token, String userId,String status,int currentPage) {
        // status and currentPage go to the model unchanged, so each page is a separate request
        // with its own result.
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
    public void lodeConfirmOrderRequest(String token, String userId, String orderId) {
        // Confirm, return and cancel all take the same token, userId and orderId and differ only
        // in the model call and the view callback.
        mRxManage.add(mModel.lodeConfirmOrder(token,userId, orderId).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                // Same rule as the list: only "200" reports success.
                mView.stopLoading();
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnConfirmOrder(resultEntity);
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
    public void lodeReturnOrderRequest(String token, String userId, String orderId) {
        mRxManage.add(mModel.lodeReturnOrder(token,userId, orderId).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                // A code of "200" calls returnReturnOrder. Any other code, for example "400",
                // shows the entity's msg rather than the fixed text used on stream errors.
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnReturnOrder(resultEntity);
                }else{
                    mView.showErrorTip(resultEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // For a failed return the stream message is replaced by a fixed tip text, unlike
                // confirm and cancel.
                mView.showErrorTip("申请退款");
            }
        }));
    }

    @Override
    public void lodeCancelOrderRequest(String token, String userId, String orderId) {
        // When the server answers a cancel with a code other than "200", only its msg is shown;
        // nothing in the order list is touched here.
        mRxManage.add(mModel.lodeCancelOrder(token,userId, orderId).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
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
                // The error is shown as given.
                mView.showErrorTip(message);
            }
        }));
    }

}
