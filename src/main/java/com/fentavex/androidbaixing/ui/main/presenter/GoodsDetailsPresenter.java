/*
 * Backs a goods detail view with five independent requests through one model. They fetch details
 * by token and goodsId, fetch attributes through lodeGatAttr by goodsId, call lodeAddCar with
 * specId, num, invite and shareId, and call lodeCollection and lodeCancelCollection, which take
 * the same arguments. Every request is registered with mRxManage and handled the same way: loading
 * stops first, a reply whose code equals "200" goes to its own view callback, and any other code
 * or a stream error shows a tip. No state is kept between calls, so this presenter does not
 * enforce any order in which the view issues them.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GatAttrEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.GoodsDetailsEntity;
import com.fentavex.androidbaixing.ui.main.contract.GoodsDetailsContract;
import com.fentavex.common.baserx.RxSubscriber;

public class GoodsDetailsPresenter extends GoodsDetailsContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void lodeGoodsDetailsRequest(String token, String goodsId) {
        // Unlike lodeGatAttr below, this call carries the token.
        mRxManage.add(mModel.lodeGoodsDetails(token, goodsId).subscribe(new RxSubscriber<GoodsDetailsEntity>(mContext, false) {
            @Override
            protected void _onNext(GoodsDetailsEntity resultEntity) {
                mView.stopLoading();

                // Because the literal is written first, a reply with a null code reaches the else
                // branch instead of throwing.
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {

                    mView.returnGoodsDetails(resultEntity);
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

    @Override
    public void lodeGatAttrRequest(String goodsId) {

        // This call needs only goodsId, and a "200" GatAttrEntity goes to returnGatAttr.
        mRxManage.add(mModel.lodeGatAttr(goodsId).subscribe(new RxSubscriber<GatAttrEntity>(mContext, false) {
            @Override
            protected void _onNext(GatAttrEntity resultEntity) {
                mView.stopLoading();

                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    mView.returnGatAttr(resultEntity);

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

    @Override
    public void lodeAddCarRequest(String token, String goodsId, String userId, String specId, String num, String invite, String shareId) {
        // The seven arguments go through untouched and in order, and invite and shareId are
        // forwarded as given, even when null or empty.
        mRxManage.add(mModel.lodeAddCar(token, goodsId, userId, specId, num, invite, shareId).subscribe(new RxSubscriber<GeneralEntity>(mContext, false) {

            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {

                    mView.returnAddCar(resultEntity);
                } else {
                    mView.showErrorTip(resultEntity.getMsg());

                }

            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // A failed lodeAddCar leaves returnAddCar uncalled, so the tip is the view's only
                // sign of failure.
                mView.showErrorTip(message);


            }
        }));
    }

    @Override
    public void lodeCollectionRequest(String token, String goodsId, String userId) {
        mRxManage.add(mModel.lodeCollection(token, goodsId, userId).subscribe(new RxSubscriber<GeneralEntity>(mContext, false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();

                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    // Collecting and cancelling use separate model methods and separate view
                    // callbacks, so the callback that fires tells the view which of the two
                    // succeeded.
                    mView.returnCollection(resultEntity);
                } else {
                    mView.showErrorTip(resultEntity.getMsg());

                }
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();

                // Loading is stopped on errors as well, so the view's loading state ends however
                // the request ends.
                mView.showErrorTip(message);
            }

        }));
    }

    @Override
    public void lodeCancelCollectionRequest(String token, String goodsId, String userId) {
        mRxManage.add(mModel.lodeCancelCollection(token, goodsId, userId).subscribe(new RxSubscriber<GeneralEntity>(mContext, false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                if (resultEntity != null && "200".equals(resultEntity.getCode())) {
                    // A failed cancel shows only the msg and leaves returnCancelCollection
                    // uncalled.
                    mView.returnCancelCollection(resultEntity);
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
