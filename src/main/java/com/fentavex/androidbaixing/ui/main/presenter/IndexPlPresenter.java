/*
 * Loads a page of IndexPlEntity data for goodsId and userId, with page and pageSize, through
 * lodeIndex. A "200" code passes it to returnIndex, while other codes and stream errors stop
 * loading and show a tip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.IndexPlEntity;
import com.fentavex.androidbaixing.ui.main.contract.IndexPlContract;
import com.fentavex.common.baserx.RxSubscriber;

public class IndexPlPresenter extends IndexPlContract.Presenter {


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void lodeIndexRequest(String goodsId, String userId, String page, String pageSize) {
        // page and pageSize stay strings, so the caller chooses and advances the page.
        mRxManage.add(mModel.lodeIndex(goodsId, userId, page, pageSize).subscribe(new RxSubscriber<IndexPlEntity>(mContext, false) {
            @Override
            protected void _onNext(IndexPlEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnIndex(resultEntity);

                } else {
                    // On failure returnIndex is not called, and only the error tip reaches the
                    // view.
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
