/*
 * Fetches a user list for a token, user id and level and hands it to the view. The model's
 * observable is subscribed with an RxSubscriber, and that subscription is registered in mRxManage.
 * A reply with code "200" goes to returnMyUsers. Other codes and errors go to showErrorTip, and
 * loading stops before either.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.MyUsersBean;
import com.fentavex.androidbaixing.ui.main.contract.TuiJianContract;
import com.fentavex.common.baserx.RxSubscriber;

public class TuiJianPresenter extends TuiJianContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeMyUsersRequest(String token, String userId, String level) {
        mRxManage.add(mModel.lodeMyUsers(token, userId, level).subscribe(new RxSubscriber<MyUsersBean>(mContext,false) {
            @Override
            protected void _onNext(MyUsersBean resultEntity) {
                mView.stopLoading();
                // Success depends only on the code string matching "200" exactly, so a code such
                // as "0200" takes the tip branch.
                if (resultEntity.getCode().equals("200")){
                    mView.returnMyUsers(resultEntity);
                }else{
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
