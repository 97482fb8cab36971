package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.WhGoodListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for a paged goods list filtered by red id, with the page passed as a String.
 */
public interface GoodListContract {
    interface Model   extends BaseModel{
        /**
         * The order is redId, page, pageSize.
         */
        Observable<WhGoodListsEntity> lodeGoodLists(String redId, String page, String pageSize);
    }
    interface  View extends BaseView{
        void returnGoodLists(WhGoodListsEntity entity);
    }
    abstract class Presenter extends BasePresenter<GoodListContract.View,GoodListContract.Model>{
        public abstract void lodeGoodListsRequest(String redId, String page, String pageSize);
    }
}
