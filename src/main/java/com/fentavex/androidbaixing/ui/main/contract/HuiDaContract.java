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
         * uids is passed as one string alongside the content, goods id and sid.
         */
        Observable<GeneralEntity> lodeAddAsk(String token,String ask_content,String goods_id,String sid,String uids);
        /**
         * Details are loaded from the token only.
         */
        Observable<AskDetailEntity> lodeAskDetail(String token);
    }
    interface  View extends BaseView{
        void returnAddAsk(GeneralEntity entity);
        void returnAskDetail(AskDetailEntity entity);
    }
    abstract class Presenter extends BasePresenter<HuiDaContract.View,HuiDaContract.Model>{
        public abstract void lodeAddAskRequest(String token,String ask_content,String goods_id,String sid,String uids);
        public abstract void lodeAskDetailRequest(String token);
    }
}
