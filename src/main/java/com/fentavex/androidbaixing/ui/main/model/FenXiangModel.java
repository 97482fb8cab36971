/*
 * Fetches share data for one goods item and user through getGoodsShare, passing token, goods_id
 * and user_id in that order, and composes RxSchedulers.io_main on the GoodsShareEntity Observable.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GoodsShareEntity;
import com.fentavex.androidbaixing.ui.main.contract.FenXiangContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class FenXiangModel implements FenXiangContract.Model {

    @Override
    public Observable<GoodsShareEntity> lodeGoodsShare(String token, String goods_id, String user_id) {
        return Api.getDefault(4)
                .getGoodsShare(token, goods_id, user_id)
                .compose(RxSchedulers.<GoodsShareEntity>io_main());
    }

}
