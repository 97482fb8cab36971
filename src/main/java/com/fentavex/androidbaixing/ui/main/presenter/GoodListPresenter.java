/*
 * Loads one page of WhGoodListsEntity data for redId, with the given page and pageSize, through
 * lodeGoodLists. A "200" reply goes to returnGoodLists, and any other reply or a stream error
 * stops loading and shows a tip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.WhGoodListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.GoodListContract;
import com.fentavex.common.baserx.RxSubscriber;

public class GoodListPresenter extends GoodListContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void lodeGoodListsRequest(String redId, String page, String pageSize) {

        // page and pageSize pass through as strings, so the caller does the paging arithmetic,
        // such as moving from page "1" to "2".
        mRxManage.add(mModel.lodeGoodLists(redId, page, pageSize).subscribe(new RxSubscriber<WhGoodListsEntity>(mContext, false) {
            @Override
            protected void _onNext(WhGoodListsEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnGoodLists(resultEntity);

                } else {
                    // A failed page shows only the msg, and returnGoodLists is not called for it.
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
