package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.InfoListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the info list; the first argument is the page.
 */
public interface XxfbContract {

    interface Model extends BaseModel {

        Observable<InfoListsEntity> lodeInfoLists(String page, String keywords);

    }

    interface View extends BaseView {

        void returnInfoLists(InfoListsEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Passes page and keywords in the same order as lodeInfoLists.
         */
        public abstract void lodeInfoListsRequest(String page, String keywords);

    }

}
