package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.SalesOrderBean;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for the sales order query; it takes six String arguments.
 */
public interface XiaoShouContract {

    interface Model extends BaseModel {

        Observable<SalesOrderBean> lodeSalesOrder(String secrets, String sid, String user_name, String create_time, String store_money, String orderid);

    }

    interface View extends BaseView {

        void returnSalesOrder(SalesOrderBean returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Keep the order user_name, create_time, store_money, orderid to match lodeSalesOrder.
         */
        public abstract void lodeSalesOrderRequest(String secrets, String sid, String user_name, String create_time, String store_money, String orderid);

    }

}
