/*
 * Serves the DaiShouHuo order screen: it loads pages of orders and sends confirm and return
 * actions for one order. Each method calls the model, subscribes with an RxSubscriber on mContext
 * and keeps the subscription in mRxManage. A reply first stops loading, then only a "200" code
 * reaches the action's return callback, and other codes show the server's msg. Stream errors show
 * their message, except for returns, which show a fixed tip text.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.DaiShouHuoContract;
import com.fentavex.common.baserx.RxSubscriber;

public class DaiShouHuoPresenter extends DaiShouHuoContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCommentlistsRequest(String token, String userId,String status,int currentPage) {
        // Paged list request. Loading stops on every reply and error.
        mRxManage.add(mModel.lodeCommentlists(token,userId,status,currentPage).subscribe(new RxSubscriber<OrderListsEntity>(mContext,false) {
            @Override
            protected void _onNext(OrderListsEntity resultEntity) {
                // Rejections only show a tip.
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
        // Confirm and return send the same token, userId and orderId and differ only in the model
        // call and callback. The view must therefore tell them apart by which callback fires, not
        // by the reply's content.
        mRxManage.add(mModel.lodeConfirmOrder(token,userId, orderId).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                // Only "200" calls returnConfirmOrder.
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
                // A "200" reply calls returnReturnOrder. For example, a "300" code shows that
                // reply's msg, while a stream failure shows the fixed text below.
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnReturnOrder(resultEntity);
                }else{
                    mView.showErrorTip(resultEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // The stream message is discarded here, so every stream failure of a return
                // request shows the same tip.
                mView.showErrorTip("申请退款");
            }
        }));
    }

}
