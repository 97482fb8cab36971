/*
 * Drives a registration screen. Each request method asks the model for an observable and
 * subscribes with an RxSubscriber. It adds the subscription to mRxManage, then reports back to the
 * view. Both handlers stop the view's loading state first. They pass the entity on when its code
 * is the string "200", and otherwise show an error tip with the server message or the error text.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.ZhuCeContract;
import com.fentavex.common.baserx.RxSubscriber;

public class ZhuCePresenter extends ZhuCeContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeZhuCeRequest(String mobile,String passWord, String repassWord,String verificationCode,String not_verify,String invite) {
        // The six form values go to the model unchanged, in the same order the view supplied them.
        mRxManage.add(mModel.lodeZhuCe(mobile,passWord,repassWord,verificationCode,not_verify,invite).subscribe(new RxSubscriber<GeneralEntity>(mContext, false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                // Success is an exact string match: a code of "200" reaches returnZhuCe, while
                // "201" or a null code goes to showErrorTip.
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnZhuCe(resultEntity);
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

    @Override
    public void lodeSendSmsRequest(String mobile) {
        mRxManage.add(mModel.lodeSendSms(mobile).subscribe(new RxSubscriber<GeneralEntity>(mContext, false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnSendSms(resultEntity);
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
