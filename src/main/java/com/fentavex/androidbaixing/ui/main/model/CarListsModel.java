/*
 * Reads the cart, removes cart entries and changes one entry's quantity, each through its own
 * request on Api.getDefault(4) with RxSchedulers.io_main applied.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.CarListsEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.CarListsContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class CarListsModel implements CarListsContract.Model {

    @Override
    public Observable<CarListsEntity> lodeCarLists(String token, String user_id) {
        return Api.getDefault(4)
                .getCarLists(token, user_id)
                .compose(RxSchedulers.<CarListsEntity>io_main());
    }

    /**
     * cart_ids is a single String and may carry several ids. This call takes no user id, unlike the
     * other cart calls.
     */
    @Override
    public Observable<GeneralEntity> lodeDelCarGoods(String token, String cart_ids) {
        return Api.getDefault(4)
                .getDelCarGoods(token, cart_ids)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

    /**
     * num is sent as a String, so no parsing or range check on the new quantity is done here, and
     * the result is a GeneralEntity rather than the updated cart.
     */
    @Override
    public Observable<GeneralEntity> lodeUpdataNum(String token, String userId, String cartId, String num) {
        return Api.getDefault(4)
                .getUpdataNum(token, userId, cartId, num)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }


}
