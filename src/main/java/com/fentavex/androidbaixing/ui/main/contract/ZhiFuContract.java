/*
 * Declares four payment requests split two ways. The Wx and Zfb variants differ in result type:
 * PayOrderWxEntity versus GeneralEntity. The Hy variants pass a levelId where the others pass an
 * orderId. Each View method receives the element type of the Model call with the same stem, e.g.
 * lodePayOrderHyWx emits PayOrderWxEntity for returnPayOrderHyWx.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.PayOrderWxEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface ZhiFuContract {

    interface Model extends BaseModel {

        /**
         * Emits PayOrderWxEntity, while the Zfb call with identical parameters emits only
         * GeneralEntity.
         */
        Observable<PayOrderWxEntity> lodePayOrderWx(String token, String userId, String orderId, String payType);

        Observable<GeneralEntity> lodePayOrderZfb(String token, String userId, String orderId, String payType);

        /**
         * The third argument is a levelId rather than an orderId. Both are Strings, so passing one
         * for the other still compiles.
         */
        Observable<PayOrderWxEntity> lodePayOrderHyWx(String token, String userId, String levelId, String payType);

        /**
         * Pairs with returnPayOrderHyZfb, which receives GeneralEntity.
         */
        Observable<GeneralEntity> lodePayOrderHyZfb(String token, String userId, String levelId, String payType);

    }

    interface View extends BaseView {

        void returnPayOrderWx(PayOrderWxEntity returnValue);

        void returnPayOrderZfb(GeneralEntity returnValue);

        void returnPayOrderHyWx(PayOrderWxEntity returnValue);

        void returnPayOrderHyZfb(GeneralEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodePayOrderWxRequest(String token, String userId, String orderId, String payType);

        public abstract void lodePayOrderZfbRequest(String token, String userId, String orderId, String payType);

        public abstract void lodePayOrderHyWxRequest(String token, String userId, String levelId, String payType);

        /**
         * All four requests take token, userId, an order or level id, payType in that order.
         */
        public abstract void lodePayOrderHyZfbRequest(String token, String userId, String levelId, String payType);

    }

}
