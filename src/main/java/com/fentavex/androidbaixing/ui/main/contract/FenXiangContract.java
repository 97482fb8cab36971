package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GoodsShareEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for getting goods share data, using a goods id and user id.
 */
public interface FenXiangContract {
    interface Model  extends BaseModel{
        /**
         * The order is token, goodsId, userId; all three are strings, so keep them in that order.
         */
        Observable<GoodsShareEntity> lodeGoodsShare(String token, String goodsId, String userId);
    }
    interface  View extends BaseView{
        void returnGoodsShare(GoodsShareEntity entity);
    }
    abstract class Presenter extends BasePresenter<FenXiangContract.View,FenXiangContract.Model>{
        public abstract void lodeGoodsShareRequest(String token, String goodsId, String userId);
    }
}
