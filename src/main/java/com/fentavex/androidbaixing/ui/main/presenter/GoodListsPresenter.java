/*
 * Loads a page of GoodListsEntity data for the given cid and type, with token, page and pageSize,
 * through lodeGoodLists. A "200" code passes the result to returnGoodLists, while other codes and
 * stream errors stop loading and show a tip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GoodListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.GoodListsContract;
import com.fentavex.common.baserx.RxSubscriber;

public class GoodListsPresenter extends GoodListsContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void lodeGoodListsRequest(String token, String cid, String type, String page, String pageSize) {
        // All five string arguments are forwarded in order, so swapping page and pageSize at a
        // call site would not be caught here.
        mRxManage.add(mModel.lodeGoodLists(token, cid, type, page, pageSize).subscribe(new RxSubscriber<GoodListsEntity>(mContext, false) {

            @Override
            protected void _onNext(GoodListsEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnGoodLists(resultEntity);

                } else {
                    // On a failed reply the view gets only the msg text, and returnGoodLists is
                    // skipped.
                    mView.showErrorTip(resultEntity.getMsg());
                }


            }

            // Stream errors show the message exactly as the subscriber receives it.
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);

            }
        }));


    }
}
