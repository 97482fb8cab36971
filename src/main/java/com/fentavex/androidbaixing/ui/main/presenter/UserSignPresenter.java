/*
 * Drives two separate requests with the same token and user id: lodeUserSign, which yields a
 * GeneralEntity, and lodeIntegral, which yields an IntegralEntity. Each subscription is added to
 * mRxManage, and nothing here orders the two, so either reply may arrive first. The two handlers
 * share the view's loading state, because each reply or error calls stopLoading. A "200" code then
 * reaches returnUserSign or returnIntegral, and anything else shows a tip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.IntegralEntity;
import com.fentavex.androidbaixing.ui.main.contract.UserSignContract;
import com.fentavex.common.baserx.RxSubscriber;

public class UserSignPresenter extends UserSignContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeUserSignRequest(String token, String userId) {
        mRxManage.add(mModel.lodeUserSign(token, userId).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                // Success is decided only by the code string equalling "200"; the msg is read only
                // on the other branch.
                if (resultEntity.getCode().equals("200")){
                    mView.returnUserSign(resultEntity);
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
    public void lodeIntegralRequest(String token, String userId) {
        mRxManage.add(mModel.lodeIntegral(token, userId).subscribe(new RxSubscriber<IntegralEntity>(mContext,false) {
            @Override
            protected void _onNext(IntegralEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity.getCode().equals("200")){
                    mView.returnIntegral(resultEntity);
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
