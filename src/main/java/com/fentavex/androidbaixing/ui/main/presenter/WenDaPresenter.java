/*
 * Serves the WenDa screen with two requests. lodeWenDaRequest loads an IndexEntity for a goods id
 * and user id. lodeAddAskRequest submits content with a token, goods id, user id and reId, and
 * gets back a GeneralEntity. Both subscriptions go into mRxManage and report to the same view, and
 * each one stops loading on a reply or an error. Successful replies reach returnWenDa or
 * returnAddAsk; other codes and errors show a tip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.IndexEntity;
import com.fentavex.androidbaixing.ui.main.contract.WenDaContract;
import com.fentavex.common.baserx.RxSubscriber;

public class WenDaPresenter extends WenDaContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * This load sends no token, unlike lodeAddAskRequest; the two ids pass to lodeWenDa in the
     * order given.
     */
    @Override
    public void lodeWenDaRequest(String goodsId, String userId) {
        mRxManage.add(mModel.lodeWenDa(goodsId, userId).subscribe(new RxSubscriber<IndexEntity>(mContext,false) {
            @Override
            protected void _onNext(IndexEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnWenDa(resultEntity);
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

    /**
     * The five arguments reach lodeAddAsk in the order they arrive, with reId forwarded as given
     * and no checks made here.
     */
    @Override
    public void lodeAddAskRequest(String token, String goodsId, String userId, String content, String reId) {
        mRxManage.add(mModel.lodeAddAsk(token, goodsId, userId, content, reId).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnAddAsk(resultEntity);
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
