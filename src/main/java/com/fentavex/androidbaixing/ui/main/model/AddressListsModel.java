/*
 * Loads a user's saved addresses and deletes one by id, each through a request on
 * Api.getDefault(4) composed with RxSchedulers.io_main.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.AddressListsEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.AddressListsContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class AddressListsModel implements AddressListsContract.Model {

    @Override
    public Observable<AddressListsEntity> lodeAddressLists(String token, String user_id) {
        return Api.getDefault(4)
                .getAddressLists(token, user_id)
                .compose(RxSchedulers.<AddressListsEntity>io_main());
    }

    /**
     * Delete yields only a GeneralEntity, not a fresh list, so the updated list has to be fetched
     * again with lodeAddressLists.
     */
    @Override
    public Observable<GeneralEntity> lodeAddressDel(String token, String user_id, String address_id) {
        return Api.getDefault(4)
                .getAddressDel(token, user_id, address_id)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }


}
