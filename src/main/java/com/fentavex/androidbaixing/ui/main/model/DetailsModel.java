package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.DetailsEntity;
import com.fentavex.androidbaixing.ui.main.contract.DetailsContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

/**
 * Model for a plain details request.
 */
public class DetailsModel implements DetailsContract.Model {

    /**
     * Only the store id is sent, with no token. The response therefore cannot depend on the
     * logged-in user.
     */
    @Override
    public Observable<DetailsEntity> lodeDetails(String store_id) {
        return Api.getDefault(4)
                .getDetails(store_id)
                .compose(RxSchedulers.<DetailsEntity>io_main());
    }

}
