package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GoodsListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the goods list screen; the only request input is the page string.
 */
public interface JfscContract {

    interface Model extends BaseModel {

        Observable<GoodsListsEntity> lodeGoodLists(String page);

    }

    interface View extends BaseView {

        /**
         * Receives the whole GoodsListsEntity that lodeGoodLists emits.
         */
        void returnGoodLists(GoodsListsEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeGoodListsRequest(String page);

    }

}
