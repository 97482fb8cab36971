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
         * Only the goods id is sent here, no token.
         */
        Observable<GoodDetailsEntity> lodeGoodsDetails(String goodsId);
        /**
         * An order needs addressId, userId, goodsId and num, all as strings in this order.
         */
        Observable<GeneralEntity> lodeAddOrder(String token,String addressId,String userId,String goodsId,String num);
    }
    interface  View extends BaseView{
        void returnGoodsDetails(GoodDetailsEntity entity);
        void returnAddOrder(GeneralEntity entity);
    }
    abstract class Presenter extends BasePresenter<GoodDetailsContract.View,GoodDetailsContract.Model>{
        public abstract void lodeGoodsDetailsRequest(String goodsId);
        public abstract void lodeAddOrderRequest(String token,String addressId,String userId,String goodsId,String num);
    }
}
