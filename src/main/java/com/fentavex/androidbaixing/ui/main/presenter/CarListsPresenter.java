/*
 * Manages the shopping cart: it loads the cart items, deletes items and changes an item's
 * quantity. Each method calls the model, subscribes with an RxSubscriber on mContext and adds the
 * subscription to mRxManage. A reply stops loading, then a "200" code goes to returnCarLists,
 * returnDelCarGoods or returnUpdataNum. Other codes show the server's msg, and stream errors show
 * the stream's message.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.CarListsEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.CarListsContract;
import com.fentavex.common.baserx.RxSubscriber;

public class CarListsPresenter extends CarListsContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeCarListsRequest(String token, String userId) {
        mRxManage.add(mModel.lodeCarLists(token,userId).subscribe(new RxSubscriber<CarListsEntity>(mContext,false) {
            @Override
            protected void _onNext(CarListsEntity resultEntity) {
                mView.stopLoading();
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnCarLists(resultEntity);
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
    public void lodeDelCarGoodsRequest(String token, String carIds) {
        // carIds is a single string and no userId is sent, so the items to delete are chosen only
        // by carIds and the token; the format of carIds is defined by the model.
        mRxManage.add(mModel.lodeDelCarGoods(token,carIds).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnDelCarGoods(resultEntity);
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
    public void lodeUpdataNumRequest(String token, String userId, String carId, String num) {
        // num is sent as a string and is not checked here, so a zero or negative count reaches the
        // server as given.
        mRxManage.add(mModel.lodeUpdataNum(token,userId,carId,num).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                // returnUpdataNum receives the whole reply entity; the new quantity is not passed
                // to the view separately.
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnUpdataNum(resultEntity);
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
