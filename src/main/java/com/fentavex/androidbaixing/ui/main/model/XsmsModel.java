/*
 * Loads a page of flash lists filtered by type. page and then type are passed to getFlashLists in
 * that order, and the stream is composed with RxSchedulers.io_main().
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.FlashListsBean;
import com.fentavex.androidbaixing.ui.main.contract.XsmsContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class XsmsModel implements XsmsContract.Model {
    @Override
    public Observable<FlashListsBean> lodeFlashLists(String page, String type) {
        return Api.getDefault(4).getFlashLists(page,type)
                .compose(RxSchedulers.<FlashListsBean>io_main());
    }
}
