/*
 * Loads a page of VideoListsEntity data for a keyword string through lodeCommentlists and reports
 * it to the view. The page and keywords are passed to the model unchanged. The subscription joins
 * mRxManage so it is managed with the presenter's other work. A failed call goes to _onError,
 * which stops loading and shows the message as a tip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.VideoListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.ZbdhContract;
import com.fentavex.common.baserx.RxSubscriber;

public class ZbdhPresenter extends ZbdhContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCommentlistsRequest(String page, String keywords) {
        mRxManage.add(mModel.lodeCommentlists(page, keywords).subscribe(new RxSubscriber<VideoListsEntity>(mContext,false) {
            @Override
            protected void _onNext(VideoListsEntity resultEntity) {
                // Loading stops on every reply; only a "200" response is passed to
                // returnCommentlists.
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnCommentlists(resultEntity);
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
