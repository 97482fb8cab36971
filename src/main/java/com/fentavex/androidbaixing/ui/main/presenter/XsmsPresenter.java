package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.FlashListsBean;
import com.fentavex.androidbaixing.ui.main.contract.XsmsContract;
import com.fentavex.common.baserx.RxSubscriber;

/**
 * Loads one page of the flash list filtered by type.
 */
public class XsmsPresenter extends XsmsContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeFlashListsRequest(String page, String type) {
        mRxManage.add(mModel.lodeFlashLists(page, type).subscribe(new RxSubscriber<FlashListsBean>(mContext,false) {
            @Override
            protected void _onNext(FlashListsBean resultEntity) {
                // Only on success is loading stopped and the list delivered.
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.stopLoading();
                    mView.returnFlashLists(resultEntity);
                } else {
                    mView.showErrorTip(resultEntity == null ? "请求失败" : resultEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                // The error path leaves loading running.
                mView.showErrorTip(message);
            }
        }));
    }
}
