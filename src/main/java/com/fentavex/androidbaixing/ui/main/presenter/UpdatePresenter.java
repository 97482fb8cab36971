/*
 * Sends a password change: the token, user id, old password and the new password typed twice go to
 * lodeUpdate in that order. The subscription joins mRxManage. On a reply, loading stops, then a
 * "200" code calls returnUpdate with the entity and any other code shows its msg. Errors reported
 * to _onError stop loading and show the message instead.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.UpdateContract;
import com.fentavex.common.baserx.RxSubscriber;

public class UpdatePresenter extends UpdateContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeUpdateRequest(String token, String userId, String oldPassWord,String passWord,String repassWord) {
        mRxManage.add(mModel.lodeUpdate(token, userId, oldPassWord, passWord, repassWord).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnUpdate(resultEntity);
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
