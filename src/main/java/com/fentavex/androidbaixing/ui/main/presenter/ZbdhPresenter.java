package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.VideoListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.ZbdhContract;
import com.fentavex.common.baserx.RxSubscriber;

/**
 * Loads a page of the Zbdh video list by keywords.
 */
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
                // Only a "200" response stops loading and is passed to returnCommentlists.
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.stopLoading();
                    mView.returnCommentlists(resultEntity);
                } else {
                    mView.showErrorTip(resultEntity == null ? "请求失败" : resultEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                // Errors show the tip without stopping loading.
                mView.showErrorTip(message);
            }
        }));
    }
}
