/*
 * Declares a paged video-list search by keywords. Its Model emits VideoListsEntity, and
 * returnCommentlists receives that same type.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.VideoListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface ZbdhContract {

    interface Model extends BaseModel {

        /**
         * Shares its name with lodeCommentlists in TuiHuoContract but emits VideoListsEntity, not
         * OrderListsEntity, with different parameters.
         */
        Observable<VideoListsEntity> lodeCommentlists(String page, String keywords);

    }

    interface View extends BaseView {

        void returnCommentlists(VideoListsEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Takes no user id, unlike the same-named method in other contracts.
         */
        public abstract void lodeCommentlistsRequest(String page, String keywords);

    }

}
