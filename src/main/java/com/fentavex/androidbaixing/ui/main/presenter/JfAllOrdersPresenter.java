/*
 * Loads a page of orders and sends confirm, return and cancel actions for one order, each through
 * its own model call. Every call stops the view's loading. It then routes a reply with code "200"
 * to the matching return method on the view, and anything else to showErrorTip with the reply's
 * msg. The class keeps no state of its own and relies on the base class's mModel, mView, mContext
 * and mRxManage.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.JfOrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.JfAllOrdersContract;
import com.fentavex.common.baserx.RxSubscriber;

public class JfAllOrdersPresenter extends JfAllOrdersContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCommentlistsRequest(String token, String userId, String type, int page) {
        // Here page is an int, while some other presenters take a String page. type and page both
        // go to the model unchanged.
        mRxManage.add(mModel.lodeCommentlists(token,userId,type,page).subscribe(new RxSubscriber<JfOrderListsEntity>(mContext,false) {
            @Override
            protected void _onNext(JfOrderListsEntity returnEntity) {
                // Loading stops before the code check, so every reply ends it.
                mView.stopLoading();
                // Because the "200" literal is compared first, a reply whose code is null counts
                // as failure instead of throwing.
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

    @Override
    public void lodeConfirmOrderRequest(String token, String userId, String order_id) {
        // order_id identifies a single order. The same three arguments are also used by the return
        // and cancel calls below.
        mRxManage.add(mModel.lodeConfirmOrder(token,userId,order_id).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity returnEntity) {
                mView.stopLoading();
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
                    mView.returnConfirmOrder(returnEntity);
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

    @Override
    public void lodeReturnOrderRequest(String token, String userId, String order_id) {
        mRxManage.add(mModel.lodeReturnOrder(token,userId,order_id).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity returnEntity) {
                mView.stopLoading();
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
                    mView.returnReturnOrder(returnEntity);
                }else {
                    mView.showErrorTip(returnEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // On a stream error this handler shows a fixed text and does not use message,
                // unlike the other error handlers in this class.
                mView.showErrorTip("申请退款");
            }
        }));

    }

    @Override
    public void lodeCancelOrderRequest(String token, String userId, String order_id) {
        mRxManage.add(mModel.lodeCancelOrder(token,userId,order_id).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity returnEntity) {
                mView.stopLoading();
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
                    // Confirm, return and cancel all reply with a GeneralEntity. The view can tell
                    // them apart only by which return method is called.
                    mView.returnCancelOrder(returnEntity);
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
