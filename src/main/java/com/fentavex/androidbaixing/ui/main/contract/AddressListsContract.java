/*
 * Declares the roles for an address list screen that loads a user's addresses and deletes one.
 * Each Model call returns an Observable whose result type matches one View return callback. The
 * Presenter, typed to this View and Model, has a matching Request method for each call.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.AddressListsEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface AddressListsContract {
    interface Model   extends BaseModel{
        Observable<AddressListsEntity> lodeAddressLists(String token,String userId);
        /**
         * Delete returns a GeneralEntity rather than an updated list.
         */
        Observable<GeneralEntity> lodeAddressDel(String token,String userId,String address_id);
    }
    interface  View extends BaseView{
        void returnAddressLists(AddressListsEntity entity);
        void returnAddressDel(GeneralEntity entity);
    }
    abstract class Presenter extends BasePresenter<AddressListsContract.View,AddressListsContract.Model>{
        public abstract void lodeAddressListsRequest(String token,String userId);
        public abstract void lodeAddressDelRequest(String token,String userId,String address_id);
    }
}
