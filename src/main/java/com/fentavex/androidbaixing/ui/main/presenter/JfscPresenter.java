package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GoodsListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.JfscContract;
import com.fentavex.common.baserx.RxSubscriber;

/**
 * Presenter for the points mall goods list. This request sends no token, only the page.
 */
public class JfscPresenter extends JfscContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeGoodListsRequest(String page) {
        mRxManage.add(mModel.lodeGoodLists(page).subscribe(new RxSubscriber<GoodsListsEntity>(mContext,false) {
            @Override
            protected void _onNext(GoodsListsEntity returnEntity) {
                // Loading stops before the code check, so every reply ends it.
                mView.stopLoading();
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
                    mView.returnGoodLists(returnEntity);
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
