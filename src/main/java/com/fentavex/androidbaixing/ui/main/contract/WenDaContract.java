package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.IndexEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for a question list fetched by category, plus a way to add a question.
 */
public interface WenDaContract {

    interface Model extends BaseModel {

        Observable<IndexEntity> lodeWenDa(String secrets, String category);

        /**
         * Unlike lodeWenDa, this call takes sid and no secrets.
         */
        Observable<GeneralEntity> lodeAddAsk(String sid,String category, String title, String image, String name);

    }

    interface View extends BaseView {

        void returnWenDa(IndexEntity returnValue);

        void returnAddAsk(GeneralEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeWenDaRequest(String secrets, String category);

        /**
         * Arguments match lodeAddAsk: sid, category, title, image, name.
         */
        public abstract void lodeAddAskRequest(String sid,String category, String title, String image, String name);

    }

}
