package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.HotEntity;
import com.fentavex.androidbaixing.bean.ShouYeEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the home page, with two separate loads: the main index and a page of hot items.
 */
public interface IndexContract {
    interface Model  extends BaseModel{
        Observable<ShouYeEntity> lodeIndex(String token);
        /**
         * Hot items are paged, and their result goes to returnHot rather than
         * returnIndex.
         */
        Observable<HotEntity> lodeHot(String token, String page);
    }
    interface  View extends BaseView{
        void returnIndex(ShouYeEntity entity);
        void returnHot(HotEntity entity);
    }
    abstract class Presenter extends BasePresenter<IndexContract.View,IndexContract.Model>{
        public abstract void lodeIndexRequest(String token);
        public abstract void lodeHotRequest(String token, String page);
    }
}
