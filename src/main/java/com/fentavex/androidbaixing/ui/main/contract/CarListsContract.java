package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.CarListsEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the cart screen: listing, deleting and changing quantities.
 */
public interface CarListsContract {
    interface Model   extends BaseModel{
        Observable<CarListsEntity> lodeCarLists(String token,String userId);
        /**
         * Delete takes only the token and the cart ids, no user id, unlike the quantity update.
         */
        Observable<GeneralEntity> lodeDelCarGoods(String token,String cartIds);
        /**
         * The quantity is passed as a String, and cartId picks the cart row to change.
         */
        Observable<GeneralEntity> lodeUpdataNum(String token,String userId,String cartId,String num);
    }
    interface  View extends BaseView{
        void returnCarLists(CarListsEntity entity);
        void returnDelCarGoods(GeneralEntity entity);
        void returnUpdataNum(GeneralEntity entity);
    }
    abstract class Presenter extends BasePresenter<CarListsContract.View,CarListsContract.Model>{
        public abstract void lodeCarListsRequest(String token,String userId);
        public abstract void lodeDelCarGoodsRequest(String token,String cartIds);
        public abstract void lodeUpdataNumRequest(String token,String userId,String cartId,String num);
    }
}
