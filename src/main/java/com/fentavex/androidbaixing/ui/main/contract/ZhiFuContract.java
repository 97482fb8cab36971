package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.PayOrderWxEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Four pay calls: the Wx pair returns PayOrderWxEntity, the Zfb pair GeneralEntity; each Hy
 * variant mirrors its plain partner.
 */
public interface ZhiFuContract {

    interface Model extends BaseModel {

        Observable<PayOrderWxEntity> lodePayOrderWx(String sid, String secrets, String id, String coupons);

        Observable<GeneralEntity> lodePayOrderZfb(String sid, String secrets, String id, String coupons);

        /**
         * Same arguments as lodePayOrderWx, but a separate call with its own callback.
         */
        Observable<PayOrderWxEntity> lodePayOrderHyWx(String sid, String secrets, String id, String coupons);

        Observable<GeneralEntity> lodePayOrderHyZfb(String sid, String secrets, String id, String coupons);

    }

    interface View extends BaseView {

        void returnPayOrderWx(PayOrderWxEntity returnValue);

        void returnPayOrderZfb(GeneralEntity returnValue);

        /**
         * Comes only from the Hy Wx request; the plain Wx result uses returnPayOrderWx.
         */
        void returnPayOrderHyWx(PayOrderWxEntity returnValue);

        void returnPayOrderHyZfb(GeneralEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodePayOrderWxRequest(String sid, String secrets, String id, String coupons);

        public abstract void lodePayOrderZfbRequest(String sid, String secrets, String id, String coupons);

        public abstract void lodePayOrderHyWxRequest(String sid, String secrets, String id, String coupons);

        /**
         * All four requests take sid, secrets, id, coupons in that order.
         */
        public abstract void lodePayOrderHyZfbRequest(String sid, String secrets, String id, String coupons);

    }

}
