/*
 * Queries sales orders in a time window. startTime, endTime, page and type follow token and userId
 * to getSalesOrder as plain Strings, so their format and order are whatever that endpoint expects.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.SalesOrderBean;
import com.fentavex.androidbaixing.ui.main.contract.XiaoShouContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class XiaoShouModel implements XiaoShouContract.Model {
    @Override
    public Observable<SalesOrderBean> lodeSalesOrder(String token, String userId, String startTime, String endTime, String page, String type) {
        return Api.getDefault(4).getSalesOrder(token,userId,startTime,endTime,page,type)
                .compose(RxSchedulers.<SalesOrderBean>io_main());
    }
}
