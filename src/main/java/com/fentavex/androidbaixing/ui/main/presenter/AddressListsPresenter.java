/*
 * Loads the user's address list and deletes single addresses, routing both replies to the view.
 * Each request subscribes to the model's observable and keeps the subscription in mRxManage.
 * Replies stop loading, then a "200" code passes the entity to returnAddressLists or
 * returnAddressDel, and any other code shows the server's msg.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.AddressListsEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.AddressListsContract;
import com.fentavex.common.baserx.RxSubscriber;

public class AddressListsPresenter extends AddressListsContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeAddressListsRequest(String token, String userId) {
        mRxManage.add(mModel.lodeAddressLists(token,userId).subscribe(new RxSubscriber<AddressListsEntity>(mContext,false) {
            @Override
            protected void _onNext(AddressListsEntity resultEntity) {
                mView.stopLoading();
                // The list reply is judged only by its code, not by how many addresses it holds.
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnAddressLists(resultEntity);
                }else{
                    mView.showErrorTip(resultEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {

                mView.stopLoading();
                // Here the error message is dropped and a fixed tip text is shown, so every failed
                // list load shows the same tip.
                mView.showErrorTip("没有数据");
            }
        }));
    }

    @Override
    public void lodeAddressDelRequest(String token, String userId, String id) {
        // Both userId and the address id are sent. This method does not call
        // lodeAddressListsRequest afterwards, so any refresh of the list has to come from the
        // view.
        mRxManage.add(mModel.lodeAddressDel(token,userId,id).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnAddressDel(resultEntity);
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
