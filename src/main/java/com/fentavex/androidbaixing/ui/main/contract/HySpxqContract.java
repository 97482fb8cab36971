/*
 * Declares a one-call contract that loads a HyInfoEntity by token and level id and hands it to the
 * View through returnHyInfo.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.HyInfoEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for one level detail view that takes a level id.
 */
public interface HySpxqContract {
    interface Model   extends BaseModel{
        Observable<HyInfoEntity> lodeHyInfo(String token, String levelId);
    }
    interface  View extends BaseView{
        void returnHyInfo(HyInfoEntity entity);
    }
    abstract class Presenter extends BasePresenter<HySpxqContract.View,HySpxqContract.Model>{
        /**
         * The presenter method shares the name lodeHyInfo with the model method instead of ending
         * in Request.
         */
        public abstract void lodeHyInfo(String token, String levelId);
    }
}
