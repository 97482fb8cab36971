/*
 * Drives two model calls for one view. lodeDofwdRequest sends mobile, both passwords, a
 * verification code and not_verify to lodeDofwd. lodeSendSmsRequest sends only the mobile to
 * lodeSendSms. Each reply is a GeneralEntity checked against the code "200": a match goes to
 * returnDofwd or returnSendSms, while other codes and stream errors stop loading and show a tip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.DofwdContract;
import com.fentavex.common.baserx.RxSubscriber;

public class DofwdPresenter extends DofwdContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void lodeDofwdRequest(String mobile, String passWord, String repassWord, String verificationCode, String not_verify) {
        // The five arguments are forwarded in the order they arrive, and the presenter does not
        // compare passWord with repassWord itself.
        mRxManage.add(mModel.lodeDofwd(mobile, passWord, repassWord, verificationCode, not_verify).subscribe(new RxSubscriber<GeneralEntity>(mContext, false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {

                    mView.returnDofwd(resultEntity);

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
    public void lodeSendSmsRequest(String mobile) {
        // Nothing here blocks a second call while one is pending, because each call adds another
        // subscription to mRxManage.
        mRxManage.add(mModel.lodeSendSms(mobile).subscribe(new RxSubscriber<GeneralEntity>(mContext, false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {

                    mView.returnSendSms(resultEntity);

                } else {

                    // A failed reply shows the msg text the reply carries, not a fixed string.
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
