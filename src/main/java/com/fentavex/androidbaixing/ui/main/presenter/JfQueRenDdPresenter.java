/*
 * Places an order through lodeAddOrder and sets payment for an order through lodeSetPays,
 * reporting each reply to the view. Both calls stop loading first. They pass a reply with code
 * "200" to returnAddOrder or returnSetPays, and otherwise show the reply's msg or the stream's
 * error message.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.AddOrderEntity;
import com.fentavex.androidbaixing.ui.main.contract.JfQueRenDdContract;
import com.fentavex.common.baserx.RxSubscriber;

public class JfQueRenDdPresenter extends JfQueRenDdContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeAddOrderRequest(String token, String address_id, String user_id, String goods_id, String num) {
        // All five arguments are strings passed in declared order, so a swapped argument would
        // still compile and send the wrong field.
        mRxManage.add(mModel.lodeAddOrder(token,address_id,user_id,goods_id,num).subscribe(new RxSubscriber<AddOrderEntity>(mContext,false) {
            @Override
            protected void _onNext(AddOrderEntity returnEntity) {
                mView.stopLoading();
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
                    mView.returnAddOrder(returnEntity);
                }else {
                    mView.showErrorTip(returnEntity.getMsg());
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
    public void lodeSetPaysRequest(String token, String user_id, String order_id) {
        // Setting payment reuses AddOrderEntity as its reply type, so the view receives the same
        // shape from both calls.
        mRxManage.add(mModel.lodeSetPays(token,user_id,order_id).subscribe(new RxSubscriber<AddOrderEntity>(mContext,false) {
            @Override
            protected void _onNext(AddOrderEntity returnEntity) {
                mView.stopLoading();
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
                    mView.returnSetPays(returnEntity);
                }else {
                    mView.showErrorTip(returnEntity.getMsg());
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
