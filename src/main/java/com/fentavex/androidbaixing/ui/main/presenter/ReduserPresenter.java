/*
 * Makes one model call, lodeReduser, and routes the ReduserEntity reply to returnReduser on
 * success or to showErrorTip otherwise, stopping the view's loading on every path.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.ReduserEntity;
import com.fentavex.androidbaixing.ui.main.contract.ReduserContract;
import com.fentavex.common.baserx.RxSubscriber;

/**
 * Presenter for the lookup by type. It sends only the type, with no token.
 */
public class ReduserPresenter extends ReduserContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeReduserRequest(String type) {
        mRxManage.add(mModel.lodeReduser(type).subscribe(new RxSubscriber<ReduserEntity>(mContext,false) {
            @Override
            protected void _onNext(ReduserEntity returnEntity) {
                mView.stopLoading();
                // Success is a non-null reply with code "200". A null code counts as failure
                // because the literal is compared first.
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
                    mView.returnReduser(returnEntity);
                }else {
                    mView.showErrorTip(returnEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                // Stream errors also stop loading before the tip is shown, so loading ends on
                // failure as well.
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));

    }
}
