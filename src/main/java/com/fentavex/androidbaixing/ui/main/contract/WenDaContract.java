package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.IndexEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for a question list fetched by goods, plus a way to add a question.
 */
public interface WenDaContract {

    interface Model extends BaseModel {

        Observable<IndexEntity> lodeWenDa(String goodsId, String userId);

        /**
         * Unlike lodeWenDa, this call takes a token.
         */
        Observable<GeneralEntity> lodeAddAsk(String token, String goodsId, String userId, String content, String askId);

    }

    interface View extends BaseView {

        void returnWenDa(IndexEntity returnValue);

        void returnAddAsk(GeneralEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeWenDaRequest(String goodsId, String userId);

        /**
         * Arguments match lodeAddAsk: token, goodsId, userId, content, askId.
         */
        public abstract void lodeAddAskRequest(String token, String goodsId, String userId, String content, String askId);

    }

}
