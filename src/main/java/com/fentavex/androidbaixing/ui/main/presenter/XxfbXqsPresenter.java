/*
 * Submits an entry made of a title and content, a name and mobile, and province, city, district,
 * twon and address, along with a token and user id. All eleven strings go to lodeAddInfo in the
 * order received, and none is checked here. The reply is a GeneralEntity. Code "200" reaches
 * returnAddInfo, while other codes and errors show a tip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.XxfbXqsContract;
import com.fentavex.common.baserx.RxSubscriber;

public class XxfbXqsPresenter extends XxfbXqsContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeAddInfoRequest(String token, String userId, String title, String content, String name, String mobile, String province, String city, String district, String twon, String address) {
        mRxManage.add(mModel.lodeAddInfo(token, userId, title, content, name, mobile, province, city, district, twon, address).subscribe(new RxSubscriber<GeneralEntity>(mContext, false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                // Loading stops before the code check, so every reply ends it.
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnAddInfo(resultEntity);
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
