package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.GoodDetailsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the goods details page and for placing an order from it.
 */
public interface GoodDetailsContract {
    interface Model   extends BaseModel{
        /**
         * Only the token is sent here; a goods id is not a separate argument.
         */
        Observable<GoodDetailsEntity> lodeGoodsDetails(String token);
        /**
         * An order needs activate_id, prom_id, sid and address_id, all as strings in this order.
         */
        Observable<GeneralEntity> lodeAddOrder(String token,String activate_id,String prom_id,String sid,String address_id);
    }
    interface  View extends BaseView{
        void returnGoodsDetails(GoodDetailsEntity entity);
        void returnAddOrder(GeneralEntity entity);
    }
    abstract class Presenter extends BasePresenter<GoodDetailsContract.View,GoodDetailsContract.Model>{
        public abstract void lodeGoodsDetailsRequest(String token);
        public abstract void lodeAddOrderRequest(String token,String activate_id,String prom_id,String sid,String address_id);
    }
}
