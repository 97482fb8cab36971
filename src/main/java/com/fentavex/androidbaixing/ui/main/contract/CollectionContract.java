package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.CollectionEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the collection list, taking a token and user id.
 */
public interface CollectionContract {
    interface Model  extends BaseModel{
        Observable<CollectionEntity> lodeCollection(String token, String userId);
    }
    interface  View extends BaseView{
        void returnCollection(CollectionEntity entity);
    }
    abstract class Presenter extends BasePresenter<CollectionContract.View,CollectionContract.Model>{
        /**
         * The user id is passed through unchanged to the model call.
         */
        public abstract void lodeCollectionRequest(String token, String userId);
    }
}
