package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GoodListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for shop search; unlike most contracts it passes user_id and token rather than secrets
 * and sid.
 */
public interface SouSuoContract {

    interface Model extends BaseModel {

        Observable<GoodListsEntity> lodeShopSearchShop(String city, String key, String number,String user_id,String token);

    }

    interface View extends BaseView {

        void returnShopSearchShop(GoodListsEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Keep the order city, key, number, user_id, token to match lodeShopSearchShop; all five
         * are Strings.
         */
        public abstract void lodeShopSearchShopRequest(String city, String key, String number,String user_id,String token);

    }

}
