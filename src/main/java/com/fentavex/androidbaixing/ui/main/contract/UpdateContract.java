package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for a profile update; the view gets a GeneralEntity back, not the updated user.
 */
public interface UpdateContract {

    interface Model extends BaseModel {

        Observable<GeneralEntity> lodeUpdate(String sid, String secrets, String user_head, String user_name,String user_email);

    }

    interface View extends BaseView {

        void returnUpdate(GeneralEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Here sid comes before secrets, the reverse of most other contracts in this package.
         */
        public abstract void lodeUpdateRequest(String sid, String secrets, String user_head, String user_name,String user_email);

    }

}
