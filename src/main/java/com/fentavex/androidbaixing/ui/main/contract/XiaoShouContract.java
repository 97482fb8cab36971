/*
 * Declares a sales-order query over a time range, paged and filtered by type. The SalesOrderBean
 * emitted by lodeSalesOrder is the type returnSalesOrder receives.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.SalesOrderBean;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface XiaoShouContract {

    interface Model extends BaseModel {

        /**
         * startTime and endTime are Strings, so their format is not fixed here. page is a String
         * too, unlike the int page in TuiHuoContract.
         */
        Observable<SalesOrderBean> lodeSalesOrder(String token, String userId, String startTime, String endTime, String page, String type);

    }

    interface View extends BaseView {

        void returnSalesOrder(SalesOrderBean returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Keep the order startTime, endTime, page, type to match lodeSalesOrder.
         */
        public abstract void lodeSalesOrderRequest(String token, String userId, String startTime, String endTime, String page, String type);

    }

}
