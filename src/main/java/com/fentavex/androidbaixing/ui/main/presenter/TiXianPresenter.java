/*
 * Submits one withdrawal through lodeWithdrawals. It reports the GeneralEntity reply to
 * returnWithdrawals when the code is "200", and shows an error tip otherwise.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.TiXianContract;
import com.fentavex.common.baserx.RxSubscriber;

/**
 * Presenter for withdrawal requests. It sends token, user_id, the amount, type and account
 * details as strings.
 */
public class TiXianPresenter extends TiXianContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeWithdrawalsRequest(String token, String user_id, String money, String type, String realname, String account) {
        // All six values are forwarded as strings in declared order, and money is neither parsed
        // nor checked here.
        mRxManage.add(mModel.lodeWithdrawals(token,user_id,money,type, realname, account).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity returnEntity) {
                mView.stopLoading();
                if(returnEntity.getCode().equals("200")){
                    mView.returnWithdrawals(returnEntity);
                }else {
                    mView.showErrorTip(returnEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                // On a stream error, loading stops and the message from RxSubscriber is shown. The
                // view gets no returnWithdrawals call in this case.
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));


    }
}
