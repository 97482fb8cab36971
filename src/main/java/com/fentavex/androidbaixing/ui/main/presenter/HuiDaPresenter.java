/*
 * Handles two requests around an ask. lodeAskDetailRequest loads an AskDetailEntity by askId.
 * lodeAddAskRequest submits content for a goods item with token, userId and reId. Each reply is
 * checked for the code "200" and sent to returnAskDetail or returnAddAsk. Other codes show the
 * reply's msg and stream errors show their own message, always after loading stops.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.AskDetailEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.HuiDaContract;
import com.fentavex.common.baserx.RxSubscriber;

public class HuiDaPresenter extends HuiDaContract.Presenter {


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void lodeAskDetailRequest(String askId) {
        // askId alone is sent, with no token or user id.
        mRxManage.add(mModel.lodeAskDetail(askId).subscribe(new RxSubscriber<AskDetailEntity>(mContext, false) {
            @Override
            protected void _onNext(AskDetailEntity resultEntity) {

                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {

                    mView.returnAskDetail(resultEntity);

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

    @Override
    public void lodeAddAskRequest(String token, String goodsId, String userId, String content, String reId) {
        // reId is passed through unchanged along with content, so the caller decides its value,
        // empty or not.
        mRxManage.add(mModel.lodeAddAsk(token, goodsId, userId, content, reId).subscribe(new RxSubscriber<GeneralEntity>(mContext, false) {

            @Override
            protected void _onNext(GeneralEntity resultEntity) {


                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {

                    // Only a "200" reply confirms the submission to the view, and any other code
                    // reaches the view only as a tip.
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
