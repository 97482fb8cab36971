package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for editing one profile field, named and valued by strings.
 */
public interface EditContract {
    interface Model   extends BaseModel{
        /**
         * userId is sent along with the token, and the result reports a general outcome only.
         */
        Observable<GeneralEntity> lodeEdit(String token,String userId,String field,String value);
    }
    interface  View extends BaseView{
        void returnEdit(GeneralEntity entity);
    }
    abstract class Presenter extends BasePresenter<EditContract.View,EditContract.Model>{
        public abstract void lodeEditRequest(String token,String userId,String field,String value);
    }
}
