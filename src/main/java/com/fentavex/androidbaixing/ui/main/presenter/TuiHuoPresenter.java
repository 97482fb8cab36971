package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.TuiHuoContract;
import com.fentavex.common.baserx.RxSubscriber;

/**
 * Presenter for the return list. Its request matches the comment list request: token, userId,
 * type and an int page.
 */
public class TuiHuoPresenter extends TuiHuoContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCommentlistsRequest(String token, String userId, String type, int page) {
        mRxManage.add(mModel.lodeCommentlists(token,userId,type,page).subscribe(new RxSubscriber<OrderListsEntity>(mContext,false) {
            @Override
            protected void _onNext(OrderListsEntity returnEntity) {
                // Loading stops before the code check, so every reply ends it.
                mView.stopLoading();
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
