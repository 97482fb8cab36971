package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.AllOrdersContract;
import com.fentavex.common.baserx.RxSubscriber;

/**
 * Presenter for the order list plus the confirm, return and cancel actions on a single order.
 */
public class AllOrdersPresenter extends AllOrdersContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCommentlistsRequest(String token, String userId,String status,int currentPage) {
        // A paged list request. status and currentPage are forwarded as given.
        mRxManage.add(mModel.lodeCommentlists(token,userId,status,currentPage).subscribe(new RxSubscriber<OrderListsEntity>(mContext,false) {
            @Override
            protected void _onNext(OrderListsEntity resultEntity) {
                // Loading stops only when the code is "200". Other replies and errors leave the
                // loading state to the view.
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.stopLoading();
                    mView.returnCommentlists(resultEntity);
                }else{
                    mView.showErrorTip(resultEntity == null ? "请求失败" : resultEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Confirm is keyed by orderId together with token and userId. Success is passed through
     * returnConfirmOrder.
     */
    @Override
    public void lodeConfirmOrderRequest(String token, String userId, String orderId) {
        mRxManage.add(mModel.lodeConfirmOrder(token,userId, orderId).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                // Same rule as the list: only "200" stops loading and reports success.
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.stopLoading();
                    mView.returnConfirmOrder(resultEntity);
                }else{
                    mView.showErrorTip(resultEntity == null ? "请求失败" : resultEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Return request for one order. Its result path is separate from cancel and confirm, so the
     * view can react to each differently.
     */
    @Override
    public void lodeReturnOrderRequest(String token, String userId, String orderId) {
        mRxManage.add(mModel.lodeReturnOrder(token,userId, orderId).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.stopLoading();
                    mView.returnReturnOrder(resultEntity);
                }else{
                    mView.showErrorTip(resultEntity == null ? "请求失败" : resultEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                // A transport error here always shows a fixed text, and the error message is
                // dropped.
                mView.showErrorTip("申请退款");
            }
        }));
    }

    /**
     * Cancel request, with the same success rule and the same error path as confirm.
     */
    @Override
    public void lodeCancelOrderRequest(String token, String userId, String orderId) {
        mRxManage.add(mModel.lodeCancelOrder(token,userId, orderId).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.stopLoading();
                    mView.returnCancelOrder(resultEntity);
                }else{
                    mView.showErrorTip(resultEntity == null ? "请求失败" : resultEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                // The error is shown as given, and loading is not stopped.
                mView.showErrorTip(message);
            }
        }));
    }

}
