package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.HyInfoEntity;
import com.fentavex.androidbaixing.ui.main.contract.HySpxqContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

/**
 * Model for the single level detail on the Hy screens.
 */
public class HySpxqModel implements HySpxqContract.Model {

    /**
     * The token and level id are sent together, in this order.
     */
    @Override
    public Observable<HyInfoEntity> lodeHyInfo(String token,String level_id) {
        return Api.getDefault(4)
                .getHyInfo(token,level_id)
                .compose(RxSchedulers.<HyInfoEntity>io_main());
    }

}
