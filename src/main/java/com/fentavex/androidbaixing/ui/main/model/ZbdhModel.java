/*
 * lodeCommentlists here loads video lists: page and keywords are forwarded to getVideoLists, and
 * the VideoListsEntity stream is composed with RxSchedulers.io_main() before it is returned.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.VideoListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.ZbdhContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class ZbdhModel implements ZbdhContract.Model {

    @Override
    public Observable<VideoListsEntity> lodeCommentlists(String page, String keywords) {
        return Api.getDefault(4).getVideoLists(page, keywords)
                .compose(RxSchedulers.<VideoListsEntity>io_main());
    }
}
