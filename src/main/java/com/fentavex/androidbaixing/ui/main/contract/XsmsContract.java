/*
 * Declares one paged, typed list request. The FlashListsBean emitted by lodeFlashLists is the type
 * returnFlashLists accepts.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.FlashListsBean;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the flash list, fetched by page and type.
 */
public interface XsmsContract {

    interface Model extends BaseModel {

        /**
         * page comes before type here, the reverse of lodeCommentlists in PingLunContract, where
         * type precedes page.
         */
        Observable<FlashListsBean> lodeFlashLists(String page, String type);

    }

    interface View extends BaseView {

        void returnFlashLists(FlashListsBean returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeFlashListsRequest(String page, String type);

    }

}
