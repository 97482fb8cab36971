/*
 * Loads the category data for a token and passes it to the view. lodeCategoryRequest subscribes to
 * the model call and stores the subscription in mRxManage. On reply it stops loading, then a "200"
 * code calls returnCategory and any other code shows the server's msg; a stream error shows its
 * message.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.CategoryEntity;
import com.fentavex.androidbaixing.ui.main.contract.CategoryContract;
import com.fentavex.common.baserx.RxSubscriber;

public class CategoryPresenter extends CategoryContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCategoryRequest(String token) {
        mRxManage.add(mModel.lodeCategory(token).subscribe(new RxSubscriber<CategoryEntity>(mContext,false) {
            @Override
            protected void _onNext(CategoryEntity resultEntity) {
                mView.stopLoading();
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnCategory(resultEntity);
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
