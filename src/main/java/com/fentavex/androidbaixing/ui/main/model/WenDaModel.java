/*
 * Holds two requests keyed by goodsId and userId. lodeWenDa reads an IndexEntity through getIndex
 * without a token, and lodeAddAsk posts content through getAddAsk with one.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.IndexEntity;
import com.fentavex.androidbaixing.ui.main.contract.WenDaContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class WenDaModel implements WenDaContract.Model {
    @Override
    public Observable<IndexEntity> lodeWenDa(String goodsId, String userId) {
        return Api.getDefault(4).getIndex(goodsId,userId).compose(RxSchedulers.<IndexEntity>io_main());
    }

    @Override
    public Observable<GeneralEntity> lodeAddAsk(String token, String goodsId, String userId, String content, String reId) {
        // reId is forwarded as given alongside content; the order token, goodsId, userId, content,
        // reId must match getAddAsk.
        return Api.getDefault(4).getAddAsk(token,goodsId,userId,content,reId)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }
}
