package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GoodListsEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for goods search by token, category id, order, page and keywords.
 */
public interface SouSuoContract {

    interface Model extends BaseModel {

        Observable<GoodListsEntity> lodeShopSearchShop(String token, String categoryId, String order, String page, String keywords);

    }

    interface View extends BaseView {

        void returnShopSearchShop(GoodListsEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Keep the order token, categoryId, order, page, keywords to match lodeShopSearchShop; all five
         * are Strings.
         */
        public abstract void lodeShopSearchShopRequest(String token, String categoryId, String order, String page, String keywords);

    }

}
