package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for one order list that allows confirming and returning items.
 */
public interface DaiShouHuoContract {
    interface Model  extends BaseModel{
        Observable<OrderListsEntity> lodeCommentlists(String token, String type, String sid, int p);
        /**
         * Confirm takes a rec_id, so it acts on a record rather than a whole order id.
         */
        Observable<GeneralEntity> lodeConfirmOrder(String token, String sid,String rec_id);
        /**
         * Return takes an ot_gid, a different identifier from the one confirm uses.
         */
        Observable<GeneralEntity> lodeReturnOrder(String token,String sid,String ot_gid);
    }
    interface  View extends BaseView{
        void returnCommentlists(OrderListsEntity entity);
        void returnConfirmOrder(GeneralEntity entity);
        void returnReturnOrder(GeneralEntity entity);
    }
    /**
     * The request methods keep the same parameter order as the matching Model methods.
     */
    abstract class Presenter extends BasePresenter<DaiShouHuoContract.View,DaiShouHuoContract.Model>{
        public abstract void lodeCommentlistsRequest(String token, String type, String sid, int p);
        public abstract void lodeConfirmOrderRequest(String token, String sid,String rec_id);
        public abstract void lodeReturnOrderRequest(String token,String sid,String ot_gid);
    }
}
