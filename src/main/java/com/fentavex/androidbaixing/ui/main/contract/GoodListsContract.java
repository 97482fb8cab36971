/*
 * Declares a one-call contract whose Presenter request mirrors the Model's lodeGoodLists and hands
 * the GoodListsEntity to the View through returnGoodLists.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GoodListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for a category goods list that takes order and paging options.
 */
public interface GoodListsContract {
    interface Model   extends BaseModel{
        /**
         * All five arguments are strings in the order token, categoryId, order, page, pageSize, so
         * a swapped pair still compiles.
         */
        Observable<GoodListsEntity> lodeGoodLists(String token, String categoryId, String order, String page, String pageSize);
    }
    interface  View extends BaseView{
        void returnGoodLists(GoodListsEntity entity);
    }
    abstract class Presenter extends BasePresenter<GoodListsContract.View,GoodListsContract.Model>{
        public abstract void lodeGoodListsRequest(String token, String categoryId, String order, String page, String pageSize);
    }
}
