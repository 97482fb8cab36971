/*
 * Loads a user's collection through the two-argument getCollection request, which returns a
 * CollectionEntity; GoodsDetailsModel uses a three-argument overload of the same name that returns
 * a GeneralEntity.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.CollectionEntity;
import com.fentavex.androidbaixing.ui.main.contract.CollectionContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class CollectionModel implements CollectionContract.Model {

    @Override
    public Observable<CollectionEntity> lodeCollection(String token, String user_id) {
        return Api.getDefault(4)
                .getCollection(token, user_id)
                .compose(RxSchedulers.<CollectionEntity>io_main());
    }

}
