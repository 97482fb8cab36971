package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.CollectionEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the collection list, taking a token and sid.
 */
public interface CollectionContract {
    interface Model  extends BaseModel{
        Observable<CollectionEntity> lodeCollection(String token, String sid);
    }
    interface  View extends BaseView{
        void returnCollection(CollectionEntity entity);
    }
    abstract class Presenter extends BasePresenter<CollectionContract.View,CollectionContract.Model>{
        /**
         * The sid is passed through unchanged to the model call.
         */
        public abstract void lodeCollectionRequest(String token, String sid);
    }
}
