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
        Observable<CarListsEntity> lodeCarLists(String token,String sid);
        /**
         * Delete takes no item id, only the token and sid, unlike the quantity update.
         */
        Observable<GeneralEntity> lodeDelCarGoods(String token,String sid);
        /**
         * The quantity is passed as a String, and rec_id picks the cart row to change.
         */
        Observable<GeneralEntity> lodeUpdataNum(String token,String sid,String goods_number,String rec_id);
    }
    interface  View extends BaseView{
        void returnCarLists(CarListsEntity entity);
        void returnDelCarGoods(GeneralEntity entity);
        void returnUpdataNum(GeneralEntity entity);
    }
    abstract class Presenter extends BasePresenter<CarListsContract.View,CarListsContract.Model>{
        public abstract void lodeCarListsRequest(String token,String sid);
        public abstract void lodeDelCarGoodsRequest(String token,String sid);
        public abstract void lodeUpdataNumRequest(String token,String sid,String goods_number,String rec_id);
    }
}
