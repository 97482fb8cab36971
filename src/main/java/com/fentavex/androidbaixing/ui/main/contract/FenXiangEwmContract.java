/*
 * Declares a one-call contract: the Presenter's lodeShareRequest mirrors the Model's lodeShare,
 * which returns an Observable of GeneralEntity, and the View receives the result through
 * returnShare.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the share request, which takes only a token and user id.
 */
public interface FenXiangEwmContract {
    interface Model   extends BaseModel{
        /**
         * Unlike FenXiangContract, which returns a GoodsShareEntity, this call yields a
         * GeneralEntity.
         */
        Observable<GeneralEntity> lodeShare(String token, String userId);
    }
    interface  View extends BaseView{
        void returnShare(GeneralEntity entity);
    }
    abstract class Presenter extends BasePresenter<FenXiangEwmContract.View,FenXiangEwmContract.Model>{
        public abstract void lodeShareRequest(String token, String userId);
    }
}
