package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.DetailsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the details screen, which is loaded from the store id alone.
 */
public interface DetailsContract {
    interface Model   extends BaseModel{
        Observable<DetailsEntity> lodeDetails(String storeId);
    }
    interface  View extends BaseView{
        void returnDetails(DetailsEntity entity);
    }
    /**
     * The presenter passes the store id to the model and gives the result to returnDetails.
     */
    abstract class Presenter extends BasePresenter<DetailsContract.View,DetailsContract.Model>{
        public abstract void lodeDetailsRequest(String storeId);
    }
}
