/*
 * Loads a page of info lists matching keywords, forwarding page and keywords unchanged to
 * getInfoLists and composing the InfoListsEntity stream with RxSchedulers.io_main().
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.InfoListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.XxfbContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class XxfbModel implements XxfbContract.Model {
    @Override
    public Observable<InfoListsEntity> lodeInfoLists(String page, String keywords) {
        return Api.getDefault(4).getInfoLists(page,keywords)
                .compose(RxSchedulers.<InfoListsEntity>io_main());
    }
}
