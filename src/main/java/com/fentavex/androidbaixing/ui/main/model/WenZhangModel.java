/*
 * Loads one page of a list: the page string is forwarded to getLists on Api.getDefault(4), and the
 * ListsEntity stream is composed with RxSchedulers.io_main().
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.ListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.WenZhangContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class WenZhangModel implements WenZhangContract.Model {
    @Override
    public Observable<ListsEntity> lodeLists(String page) {
        return Api.getDefault(4).getLists(page).compose(RxSchedulers.<ListsEntity>io_main());
    }

}
