/*
 * Runs a goods search through lodeShopSearchShop. It delivers a GoodListsEntity to
 * returnShopSearchShop when the code is "200", and shows an error tip otherwise.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GoodListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.SouSuoContract;
import com.fentavex.common.baserx.RxSubscriber;

/**
 * Presenter for the goods search. It takes the token and a category id.
 */
public class SouSuoPresenter extends SouSuoContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeShopSearchShopRequest(String token, String category_id, String order, String page, String keywords) {
        // order, page and keywords are strings forwarded in this exact order. Because all five
        // parameters share one type, a swap would still compile.
        mRxManage.add(mModel.lodeShopSearchShop(token,category_id,order,page,keywords).subscribe(new RxSubscriber<GoodListsEntity>(mContext,false) {
            @Override
            protected void _onNext(GoodListsEntity returnEntity) {
                mView.stopLoading();
                if(returnEntity != null&&"200".equals(returnEntity.getCode())){
                    mView.returnShopSearchShop(returnEntity);
                }else {
                    mView.showErrorTip(returnEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                // Stream errors stop loading too, then show the message that RxSubscriber passes
                // in.
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));

    }
}
