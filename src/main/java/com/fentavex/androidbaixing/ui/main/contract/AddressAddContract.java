/*
 * Declares the model, view and presenter roles for saving a shipping address. Each presenter
 * request mirrors the argument list of a model call. The model returns an Observable of
 * GeneralEntity, and the view receives the result through returnAddressAdd or returnAddressEdit.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for adding and editing a shipping address; both send the same ten String fields.
 */
public interface AddressAddContract {

    interface Model extends BaseModel {

        /**
         * Add takes user_id in second place, where edit takes address_id; the other nine arguments
         * match in order.
         */
        Observable<GeneralEntity> lodeAddressAdd(String token, String user_id, String consignee,
                                                 String mobile, String province, String city,
                                                 String district, String twon, String address,
                                                 String is_default);

        /**
         * Edit names the existing address by address_id; is_default is passed as a string, like
         * every other field.
         */
        Observable<GeneralEntity> lodeAddressEdit(String token, String address_id, String consignee,
                                                  String mobile, String province, String city,
                                                  String district, String twon, String address,
                                                  String is_default);

    }

    interface View extends BaseView {

        void returnAddressAdd(GeneralEntity returnValue);

        void returnAddressEdit(GeneralEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * Presenter methods take the same ten values, in the same order, as the model calls they
         * match.
         */
        public abstract void lodeAddressAddRequest(String token, String userId, String consignee,
                                                   String mobile, String province, String city,
                                                   String district, String twon, String address,
                                                   String is_default);

        public abstract void lodeAddressEditRequest(String token, String addressId, String consignee,
                                                    String mobile, String province, String city,
                                                    String district, String twon, String address,
                                                    String is_default);

    }

}
