/*
 * Loads a page of InfoListsEntity results for a keyword string and gives them to the view.
 * lodeInfoLists receives the page and keywords unchanged, so an empty keyword string is sent as it
 * is. Replies and errors each stop loading. Only a code of "200" reaches returnInfoLists; other
 * codes show the entity's msg, and errors show the message from _onError.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.InfoListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.XxfbContract;
import com.fentavex.common.baserx.RxSubscriber;

public class XxfbPresenter extends XxfbContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeInfoListsRequest(String page, String keywords) {
        mRxManage.add(mModel.lodeInfoLists(page, keywords).subscribe(new RxSubscriber<InfoListsEntity>(mContext, false) {
            @Override
            protected void _onNext(InfoListsEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnInfoLists(resultEntity);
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
