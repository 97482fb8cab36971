package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.FlashListsBean;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the flash list, fetched by secrets and sid.
 */
public interface XsmsContract {

    interface Model extends BaseModel {

        Observable<FlashListsBean> lodeFlashLists(String secrets, String sid);

    }

    interface View extends BaseView {

        void returnFlashLists(FlashListsBean returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Same argument order as lodeFlashLists.
         */
        public abstract void lodeFlashListsRequest(String secrets, String sid);

    }

}
