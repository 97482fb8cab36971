/*
 * Fetches a MyUsersBean for a given level: token, userId and level go to getMyUsers in that order,
 * and the stream is composed with RxSchedulers.io_main() before it is returned.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.MyUsersBean;
import com.fentavex.androidbaixing.ui.main.contract.TuiJianContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class TuiJianModel implements TuiJianContract.Model {
    @Override
    public Observable<MyUsersBean> lodeMyUsers(String token, String userId, String level) {
        return Api.getDefault(4).getMyUsers(token,userId,level)
                .compose(RxSchedulers.<MyUsersBean>io_main());
    }
}
