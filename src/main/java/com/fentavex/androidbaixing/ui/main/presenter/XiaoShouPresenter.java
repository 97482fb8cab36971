/*
 * Fetches sales orders for a token and user id, filtered by start and end time, page and type, and
 * passes the SalesOrderBean to the view. All six strings reach lodeSalesOrder unchanged. The
 * subscription is added to mRxManage. Each reply stops loading and then goes to returnSalesOrder
 * on code "200" or to showErrorTip otherwise; errors stop loading and show the message.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.SalesOrderBean;
import com.fentavex.androidbaixing.ui.main.contract.XiaoShouContract;
import com.fentavex.common.baserx.RxSubscriber;

public class XiaoShouPresenter extends XiaoShouContract.Presenter{

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeSalesOrderRequest(String token, String userId, String startTime, String endTime, String page, String type) {
        mRxManage.add(mModel.lodeSalesOrder(token, userId, startTime, endTime, page, type).subscribe(new RxSubscriber<SalesOrderBean>(mContext,false) {
            @Override
            protected void _onNext(SalesOrderBean resultEntity) {
                mView.stopLoading();
                if (resultEntity.getCode().equals("200")){
                    mView.returnSalesOrder(resultEntity);
                }else{
                    mView.showErrorTip(resultEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }
}
