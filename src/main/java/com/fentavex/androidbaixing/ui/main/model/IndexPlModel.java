/*
 * Pages entries for one goods id and user through the four-argument getGoodLists, which returns an
 * IndexPlEntity; other overloads share that name, so the argument count picks the request.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.IndexPlEntity;
import com.fentavex.androidbaixing.ui.main.contract.IndexPlContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class IndexPlModel implements IndexPlContract.Model {

    @Override
    public Observable<IndexPlEntity> lodeIndex(String goodsid,String userid,String page,String pagesize) {
        return Api.getDefault(4)
                .getGoodLists(goodsid,userid,page,pagesize)
                .compose(RxSchedulers.<IndexPlEntity>io_main());
    }


}
