/*
 * Declares one paged request. The ListsEntity emitted by lodeLists is the type returnLists
 * accepts.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.ListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for loading lists by one page string.
 */
public interface WenZhangContract {

    interface Model extends BaseModel {

        Observable<ListsEntity> lodeLists(String page);

    }

    interface View extends BaseView {

        /**
         * Receives one page's ListsEntity per call. Any merging of pages is outside this contract.
         */
        void returnLists(ListsEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Passes the page unchanged to lodeLists.
         */
        public abstract void lodeListsRequest(String page);

    }

}
