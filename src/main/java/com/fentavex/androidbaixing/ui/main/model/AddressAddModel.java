/*
 * Creates or edits a shipping address. Both methods send the same consignee, mobile, region and
 * default-flag fields in the same order and differ only in the second argument and the request
 * used. Each returns the GeneralEntity Observable after applying RxSchedulers.io_main.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.AddressAddContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class AddressAddModel implements AddressAddContract.Model {

    /**
     * The add request goes through the ten-argument getAddressLists overload, while the
     * two-argument overload of that name, used in AddressListsModel, fetches the list, so the
     * argument count picks the request.
     */
    @Override
    public Observable<GeneralEntity> lodeAddressAdd(String token, String user_id, String consignee,
                                                    String mobile, String province, String city,
                                                    String district, String twon, String address,
                                                    String is_default) {
        // is_default is sent as the String it arrives as, with no check or conversion here.
        return Api.getDefault(4)
                .getAddressLists(token, user_id, consignee, mobile, province, city,
                        district, twon, address,is_default)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

    /**
     * This takes the same fields as lodeAddressAdd, with the address id in place of the user id.
     */
    @Override
    public Observable<GeneralEntity> lodeAddressEdit(String token, String address_id, String consignee,
                                                     String mobile, String province, String city,
                                                     String district, String twon, String address,
                                                     String is_default) {
        return Api.getDefault(4)
                .getAddressEdit(token, address_id, consignee, mobile, province, city,
                        district, twon, address,is_default)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }
}
