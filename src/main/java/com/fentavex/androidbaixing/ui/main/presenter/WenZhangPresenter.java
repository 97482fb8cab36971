/*
 * Loads one page of a list with lodeLists and hands it to the view. The page is a string passed
 * through untouched, so the caller decides which page to request. The subscription is registered
 * with mRxManage. A "200" reply reaches returnLists, while other codes and errors both end in
 * showErrorTip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.ListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.WenZhangContract;
import com.fentavex.common.baserx.RxSubscriber;

public class WenZhangPresenter extends WenZhangContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeListsRequest(String page) {
        mRxManage.add(mModel.lodeLists(page).subscribe(new RxSubscriber<ListsEntity>(mContext, false) {
            @Override
            protected void _onNext(ListsEntity resultEntity) {
                // Loading stops before the code check, so every reply ends it.
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnLists(resultEntity);
                } else {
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
