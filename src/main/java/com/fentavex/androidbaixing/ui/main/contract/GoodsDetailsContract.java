/*
 * Declares the contract for a goods details screen: it loads the details and attributes of one
 * goods item, adds it to the cart, and collects it or cancels the collection. Each Model call
 * returns an Observable and has a Presenter Request method with the same arguments, plus a View
 * return callback for its result type. Collection and cancel take identical arguments and both
 * yield a GeneralEntity, so the View tells them apart only by which callback fires.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GatAttrEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.GoodsDetailsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface GoodsDetailsContract {
    interface Model  extends BaseModel{
        /**
         * Details need a token, unlike lodeGatAttr.
         */
        Observable<GoodsDetailsEntity> lodeGoodsDetails(String token,String goods_id);
        /**
         * There are seven string arguments in a fixed order: token, goodsId, userId, specId,
         * num, inviteCode, shareGoodsId; any mix-up still compiles.
         */
        Observable<GeneralEntity> lodeAddCar(String token, String goodsId, String userId, String specId, String num, String inviteCode, String shareGoodsId);
        /**
         * goods_id here and goodsId in lodeAddCar both name the goods id, in the same argument
         * slot after the token.
         */
        Observable<GeneralEntity> lodeCollection(String token, String goods_id, String userId);
        Observable<GeneralEntity> lodeCancelCollection(String token, String goods_id, String userId);
        /**
         * Attributes are loaded from the goods id alone, with no token.
         */
        Observable<GatAttrEntity> lodeGatAttr(String goodsId);
    }
    interface  View extends BaseView{
        void returnGoodsDetails(GoodsDetailsEntity entity);
        void returnAddCar(GeneralEntity entity);
        void returnCollection(GeneralEntity entity);
        void returnCancelCollection(GeneralEntity entity);
        void returnGatAttr(GatAttrEntity entity);

    }
    abstract class Presenter extends BasePresenter<GoodsDetailsContract.View,GoodsDetailsContract.Model>{
        public abstract void lodeGoodsDetailsRequest(String token,String goods_id);
        public abstract void lodeAddCarRequest(String token, String goodsId, String userId, String specId, String num, String inviteCode, String shareGoodsId);
        public abstract void lodeCollectionRequest(String token, String goods_id, String userId);
        public abstract void lodeCancelCollectionRequest(String token, String goods_id, String userId);
        public abstract void lodeGatAttrRequest(String goodsId);
    }
}
