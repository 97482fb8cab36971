/*
 * Loads a user's profile from lodeUserInfo with a token and user id and forwards it to the view.
 * The subscription is added to mRxManage. On a reply, _onNext stops loading and passes a "200"
 * entity to returnUserInfo. On an error, _onError stops loading and shows the failure message.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.UserInfoEntity;
import com.fentavex.androidbaixing.ui.main.contract.UserInfoContract;
import com.fentavex.common.baserx.RxSubscriber;

public class UserInfoPresenter extends UserInfoContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeUserInfoRequest(String token, String userId) {
        mRxManage.add(mModel.lodeUserInfo(token, userId).subscribe(new RxSubscriber<UserInfoEntity>(mContext,false) {
            @Override
            protected void _onNext(UserInfoEntity resultEntity) {
                mView.stopLoading();
                // Comparing from the literal side means a null code does not throw here; it simply
                // fails the test.
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnUserInfo(resultEntity);
                } else {
                    // Reached for any code other than "200".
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
