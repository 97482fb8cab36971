/*
 * Creates and edits delivery addresses through the model and reports each outcome to the view.
 * Both request methods pass their arguments straight to the matching model call, subscribe with an
 * RxSubscriber bound to mContext, and store the subscription in mRxManage. Each reply stops
 * loading first. A code of "200" then goes to the method's own return callback and anything else
 * goes to showErrorTip; a stream error shows its message.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.AddressAddContract;
import com.fentavex.common.baserx.RxSubscriber;

public class AddressAddPresenter extends AddressAddContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeAddressAddRequest(String token, String userId, String consignee, String mobile, String province,
                                      String city, String district, String twon, String address, String is_default) {
        // The ten strings go through in the order the model declares them, so province, city,
        // district and twon must stay in that sequence.
        mRxManage.add(mModel.lodeAddressAdd(token,userId, consignee, mobile, province,
                 city, district, twon, address, is_default).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                // Success needs the exact string "200". A code such as "201", or a null code,
                // shows the entity's msg instead.
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnAddressAdd(resultEntity);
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

    /**
     * Takes the same parameters as the add request but routes to lodeAddressEdit and
     * returnAddressEdit. It carries the address id where the add request carries the user id.
     */
    @Override
    public void lodeAddressEditRequest(String token, String addressId, String consignee, String mobile,
                                       String province, String city, String district, String twon, String address, String is_default) {
        // Success here is reported through returnAddressEdit rather than returnAddressAdd, so the
        // view can react to edits separately from adds.
        mRxManage.add(mModel.lodeAddressEdit(token,addressId, consignee, mobile, province, city,  district, twon, address,  is_default)
                .subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnAddressEdit(resultEntity);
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
