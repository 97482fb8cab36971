/*
 * Groups three requests: a price quote, an add-order call and a set-pay call. Each goes through
 * Api.getDefault(4), is composed with RxSchedulers.io_main(), and forwards its String arguments by
 * position.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.AddOrderEntity;
import com.fentavex.androidbaixing.bean.PayPriceEntity;
import com.fentavex.androidbaixing.bean.SetPayEntity;
import com.fentavex.androidbaixing.ui.main.contract.PayPriceContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class PayPriceModel implements PayPriceContract.Model {
    @Override
    public Observable<PayPriceEntity> lodePayPrice(String token, String userId, String carIds, String type, String goodsId, String specId, String num, String addressId) {
        return Api.getDefault(4).getPayPrice(token,userId,carIds,type,goodsId,specId,num,addressId)
                .compose(RxSchedulers.<PayPriceEntity>io_main());
    }

    @Override
    public Observable<AddOrderEntity> lodeAddOrder(String token, String userId, String addressId, String carIds, String payCode, String type, String goodsId, String specId, String num, String invite, String share_goods_id) {
        // All eleven arguments, from token to share_goods_id, pass in exactly this order; because
        // every one is a String, the compiler cannot catch a misplaced value.
        return Api.getDefault(4).getAddOrder(token,userId,addressId,carIds,payCode,type,goodsId,specId,num,invite,share_goods_id)
                .compose(RxSchedulers.<AddOrderEntity>io_main());
    }

    @Override
    public Observable<SetPayEntity> lodeSetPay(String token, String userId, String orderId) {
        // Unlike getSetPays in JfQueRenDdModel, this endpoint yields a SetPayEntity, even though
        // it takes the same token, userId and orderId.
        return Api.getDefault(4).getSetPay(token,userId,orderId).compose(RxSchedulers.<SetPayEntity>io_main());
    }
}
