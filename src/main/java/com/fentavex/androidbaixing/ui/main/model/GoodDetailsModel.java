/*
 * Loads a goods item's details and places an order for it with a delivery address and quantity,
 * each as one request on Api.getDefault(4) with RxSchedulers.io_main.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.GoodDetailsEntity;
import com.fentavex.androidbaixing.ui.main.contract.GoodDetailsContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class GoodDetailsModel implements GoodDetailsContract.Model {

    /**
     * Only the goods id is sent, with no token, unlike lodeGoodsDetails in GoodsDetailsModel,
     * which sends one as well.
     */
    @Override
    public Observable<GoodDetailsEntity> lodeGoodsDetails(String goodid) {
        return Api.getDefault(4)
                .getGoodDetails(goodid)
                .compose(RxSchedulers.<GoodDetailsEntity>io_main());
    }

    @Override
    public Observable<GeneralEntity> lodeAddOrder(String token, String address_id, String user_id, String goods_id, String number) {
        return Api.getDefault(4)
                .getAddOrder(token, address_id, user_id, goods_id, number)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }



}
