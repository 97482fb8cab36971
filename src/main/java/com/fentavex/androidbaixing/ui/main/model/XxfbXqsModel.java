/*
 * Posts a new info entry with contact and location fields. All eleven Strings, from token through
 * province, city, district, twon and address, go by position to getAddInfo, so reordering either
 * parameter list silently shifts values.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.XxfbXqsContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class XxfbXqsModel implements XxfbXqsContract.Model {
    @Override
    public Observable<GeneralEntity> lodeAddInfo(String token, String userId, String title, String content, String name, String mobile, String province, String city, String district, String twon, String address) {
        return Api.getDefault(4).getAddInfo(token,userId,title,content,name,mobile,province,city,district,twon,address)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }
}
