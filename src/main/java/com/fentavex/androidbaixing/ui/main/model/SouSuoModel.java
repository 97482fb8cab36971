package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GoodListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.SouSuoContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

/**
 * Search model. The argument order of token, cid, type, page and keywords must match getSouSuo.
 */
public class SouSuoModel implements SouSuoContract.Model {
    @Override
    public Observable<GoodListsEntity> lodeShopSearchShop(String token, String cid, String type, String page, String keywords) {
        // The keywords are passed exactly as given, with no trimming or empty check here.
        return Api.getDefault(4).getSouSuo(token,cid,type,page,keywords)
                .compose(RxSchedulers.<GoodListsEntity>io_main());
    }
}
