/*
 * Updates one profile field for a user: field names what to change and value holds its new
 * content, and both are forwarded as Strings to getEdit with RxSchedulers.io_main composed.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.EditContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class EditModel implements EditContract.Model {

    @Override
    public Observable<GeneralEntity> lodeEdit(String token, String user_id,String field, String value) {
        return Api.getDefault(4)
                .getEdit(token, user_id,field, value)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

}
