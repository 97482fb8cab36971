/*
 * Makes one model call, lodeMoneyLog, and hands a successful MoneyLogEntity to returnMoneyLog, or
 * shows an error tip otherwise.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.MoneyLogEntity;
import com.fentavex.androidbaixing.ui.main.contract.ShouRuContract;
import com.fentavex.common.baserx.RxSubscriber;

/**
 * Presenter for the income log. It requests it with token and userId.
 */
public class ShouRuPresenter extends ShouRuContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();
    }



    @Override
    public void lodeMoneyLogRequest(String token, String userId) {
        // Both arguments are strings forwarded unchanged, and the subscription is registered with
        // mRxManage instead of being stored in a field.
        mRxManage.add(mModel.lodeMoneyLog(token,userId).subscribe(new RxSubscriber<MoneyLogEntity>(mContext,false) {
            @Override
            protected void _onNext(MoneyLogEntity returnEntity) {
                // Loading stops before the code check, so every reply ends it.
                mView.stopLoading();
                // A reply counts as success only when its code equals "200"; otherwise the reply's
                // msg is shown.
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
                    mView.returnMoneyLog(returnEntity);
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
