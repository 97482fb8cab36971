package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.HyInfoEntity;
import com.fentavex.androidbaixing.ui.main.contract.HySpxqContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

/**
 * Model for the single goods detail on the Hy screens.
 */
public class HySpxqModel implements HySpxqContract.Model {

    /**
     * The token and goods id are sent together, in this order.
     */
    @Override
    public Observable<HyInfoEntity> lodeHyInfo(String token,String goods_id) {
        return Api.getDefault(4)
                .getHyInfo(token,goods_id)
                .compose(RxSchedulers.<HyInfoEntity>io_main());
    }

}
