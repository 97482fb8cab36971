/*
 * Fetches share data for one goods item with token, goodsId and userId via lodeGoodsShare. A
 * GoodsShareEntity whose code is "200" goes to returnGoodsShare, while other codes and stream
 * errors each stop loading and show a tip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GoodsShareEntity;
import com.fentavex.androidbaixing.ui.main.contract.FenXiangContract;
import com.fentavex.common.baserx.RxSubscriber;

public class FenXiangPresenter extends FenXiangContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void lodeGoodsShareRequest(String token, String goodsId, String userId) {
        // The arguments keep their order, with goodsId second both here and in the model call.
        mRxManage.add(mModel.lodeGoodsShare(token, goodsId, userId).subscribe(new RxSubscriber<GoodsShareEntity>(mContext, false) {
            @Override
            protected void _onNext(GoodsShareEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnGoodsShare(resultEntity);
                } else {
                    // Only the reply's msg is shown, and no other field of a failed
                    // GoodsShareEntity reaches the view.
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
