/*
 * Sends one field and value edit for a user, together with token and userId, through lodeEdit. A
 * GeneralEntity with code "200" goes to returnEdit. Other codes show the reply's msg, and stream
 * errors show their own message, both after loading stops.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.EditContract;
import com.fentavex.common.baserx.RxSubscriber;

public class EditPresenter extends EditContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void lodeEditRequest(String token, String userId, String field, String value) {
        // field and value pass through as plain strings, so the caller and the model decide which
        // field changes.
        mRxManage.add(mModel.lodeEdit(token, userId, field, value).subscribe(new RxSubscriber<GeneralEntity>(mContext, false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();

                // A literal-first equals keeps a null code on the error path instead of throwing.
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnEdit(resultEntity);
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
