/*
 * Loads the home screen data and a paged hot list, each through the model and an RxSubscriber that
 * reports back to the view. Both requests are handled the same way. Loading is stopped first. A
 * reply whose code is "200" goes to the view's matching return method, and any other code, or a
 * stream error, goes to showErrorTip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.HotEntity;
import com.fentavex.androidbaixing.bean.ShouYeEntity;
import com.fentavex.androidbaixing.ui.main.contract.IndexContract;
import com.fentavex.common.baserx.RxSubscriber;

public class IndexPresenter extends IndexContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void lodeIndexRequest(String token) {
        // The subscription is handed to mRxManage rather than kept in a field here, and the token
        // is passed to the model unchanged.
        mRxManage.add(mModel.lodeIndex(token).subscribe(new RxSubscriber<ShouYeEntity>(mContext,false) {
            @Override
            protected void _onNext(ShouYeEntity returnEntity) {
                mView.stopLoading();
                if(returnEntity != null&& "200".equals(returnEntity.getCode())){
                    mView.returnIndex(returnEntity);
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
    public void lodeHotRequest(String token, String page) {
        // Here page is a String and is forwarded as given, so which page to load is left entirely
        // to the caller.
        mRxManage.add(mModel.lodeHot(token,page).subscribe(new RxSubscriber<HotEntity>(mContext,false) {
            @Override
            protected void _onNext(HotEntity returnEntity) {
                mView.stopLoading();
                if(returnEntity != null&& "200".equals(returnEntity.getCode())){
                    mView.returnHot(returnEntity);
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
