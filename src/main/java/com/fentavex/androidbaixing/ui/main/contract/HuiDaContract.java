package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.AskDetailEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for posting a question or answer and for loading the question's details.
 */
public interface HuiDaContract {
    interface Model   extends BaseModel{
        /**
         * askId is passed as one string alongside the goods id, user id and content.
         */
        Observable<GeneralEntity> lodeAddAsk(String token,String goodsId,String userId,String content,String askId);
        /**
         * Details are loaded from the ask id only.
         */
        Observable<AskDetailEntity> lodeAskDetail(String askId);
    }
    interface  View extends BaseView{
        void returnAddAsk(GeneralEntity entity);
        void returnAskDetail(AskDetailEntity entity);
    }
    abstract class Presenter extends BasePresenter<HuiDaContract.View,HuiDaContract.Model>{
        public abstract void lodeAddAskRequest(String token,String goodsId,String userId,String content,String askId);
        public abstract void lodeAskDetailRequest(String askId);
    }
}
