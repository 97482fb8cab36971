/*
 * Drives a goods detail view: it loads the item's details and attributes, adds the item to the
 * cart, and adds it to or removes it from the user's collection. Each method is one request on
 * Api.getDefault(4) with RxSchedulers.io_main composed, and no state is shared between them.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GatAttrEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.GoodsDetailsEntity;
import com.fentavex.androidbaixing.ui.main.contract.GoodsDetailsContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class GoodsDetailsModel implements GoodsDetailsContract.Model {

    @Override
    public Observable<GoodsDetailsEntity> lodeGoodsDetails(String token, String goods_id) {
        return Api.getDefault(4)
                .getGoodsDetails(token, goods_id)
                .compose(RxSchedulers.<GoodsDetailsEntity>io_main());
    }

    /**
     * The attribute request takes only goods_id and no token.
     */
    @Override
    public Observable<GatAttrEntity> lodeGatAttr(String goods_id) {
        return Api.getDefault(4)
                .getGatAttr(goods_id)
                .compose(RxSchedulers.<GatAttrEntity>io_main());
    }

    /**
     * spec_id picks the chosen attribute. invite_code and share_goods_id are forwarded unchanged. All
     * seven arguments are positional Strings.
     */
    @Override
    public Observable<GeneralEntity> lodeAddCar(String token, String goods_id, String user_id,String spec_id, String number,String invite_code,String share_goods_id) {
        return Api.getDefault(4)
                .getAddCar(token, goods_id, user_id,spec_id, number,invite_code,share_goods_id)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

    /**
     * Uses the three-argument getCollection overload, which returns a GeneralEntity; the
     * two-argument one in CollectionModel lists a user's collection instead.
     */
    @Override
    public Observable<GeneralEntity> lodeCollection(String token, String goods_id, String user_id){
        return Api.getDefault(4)
                .getCollection(token, goods_id, user_id)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

    /**
     * Takes the same arguments in the same order as lodeCollection; only the request differs.
     */
    @Override
    public Observable<GeneralEntity> lodeCancelCollection(String token, String goods_id, String user_id){
        return Api.getDefault(4)
                .getCancelCollection(token, goods_id, user_id)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }
}
