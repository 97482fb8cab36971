/*
 * Declares a one-call contract that loads a HyIndexEntity with only a token. lodeHyIndexRequest on
 * the Presenter mirrors lodeHyIndex on the Model, and the View receives the result through
 * returnHyIndex.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.HyIndexEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface HyspContract {
    interface Model   extends BaseModel{
        Observable<HyIndexEntity> lodeHyIndex(String token);
    }
    interface  View extends BaseView{
        void returnHyIndex(HyIndexEntity entity);
    }
    abstract class Presenter extends BasePresenter<HyspContract.View,HyspContract.Model>{
        public abstract void lodeHyIndexRequest(String token);
    }
}
