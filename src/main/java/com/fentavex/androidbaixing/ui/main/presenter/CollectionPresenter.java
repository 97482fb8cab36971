/*
 * Loads the collection data for a user and passes it to the view. lodeCollectionRequest subscribes
 * to mModel.lodeCollection with the token and user_id and stores the subscription in mRxManage.
 * Any reply or error stops loading first.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.CollectionEntity;
import com.fentavex.androidbaixing.ui.main.contract.CollectionContract;
import com.fentavex.common.baserx.RxSubscriber;

public class CollectionPresenter extends CollectionContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCollectionRequest(String token,String user_id) {
        mRxManage.add(mModel.lodeCollection(token,user_id).subscribe(new RxSubscriber<CollectionEntity>(mContext,false) {

            @Override
            protected void _onNext(CollectionEntity resultEntity) {
                mView.stopLoading();
                // Success is a code equal to "200". For example, "200" calls returnCollection and
                // "404" shows the entity's msg.
                if(resultEntity.getCode().equals("200")){
                    mView.returnCollection(resultEntity);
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
