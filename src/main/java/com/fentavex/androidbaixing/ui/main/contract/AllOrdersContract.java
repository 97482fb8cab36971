package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Order list contract that also carries cancel, confirm and return actions on top of the paged
 * list.
 */
public interface AllOrdersContract {
    interface Model   extends BaseModel{
        Observable<OrderListsEntity> lodeCommentlists(String token, String type, String sid, int p);
        /**
         * Cancel takes an order id, confirm takes a rec_id and return takes an ot_gid, so the
         * three calls use different identifiers.
         */
        Observable<GeneralEntity> lodeCancelOrder(String token, String sid,String order_id);
        Observable<GeneralEntity> lodeConfirmOrder(String token, String sid,String rec_id);
        Observable<GeneralEntity> lodeReturnOrder(String token, String sid,String ot_gid);
    }
    interface  View extends BaseView{
        void returnCommentlists(OrderListsEntity entity);
        void returnCancelOrder(GeneralEntity entity);
        void returnConfirmOrder(GeneralEntity entity);
        void returnReturnOrder(GeneralEntity entity);
    }
    /**
     * Each abstract request method mirrors one Model call with the same parameters in the same
     * order.
     */
    abstract class Presenter extends BasePresenter<AllOrdersContract.View,AllOrdersContract.Model>{
        public abstract void lodeCommentlistsRequest(String token, String type, String sid, int p);
        public abstract void lodeCancelOrderRequest(String token, String sid,String order_id);
        public abstract void lodeConfirmOrderRequest(String token, String sid,String rec_id);
        public abstract void lodeReturnOrderRequest(String token, String sid,String ot_gid);
    }
}
