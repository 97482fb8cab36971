package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.IndexPlEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for a paged index list, where the page and page size are both strings.
 */
public interface IndexPlContract {
    interface Model   extends BaseModel{
        /**
         * The order is goodsId, userId, page, pageSize; all are strings, so keep them in that order.
         */
        Observable<IndexPlEntity> lodeIndex(String goodsId, String userId, String page, String pageSize);
    }
    interface  View extends BaseView{
        void returnIndex(IndexPlEntity entity);
    }
    abstract class Presenter extends BasePresenter<IndexPlContract.View,IndexPlContract.Model>{
        public abstract void lodeIndexRequest(String goodsId, String userId, String page, String pageSize);
    }
}
