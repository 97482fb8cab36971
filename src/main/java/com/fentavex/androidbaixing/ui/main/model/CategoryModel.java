/*
 * Loads the category data for the given token via getCategory on Api.getDefault(4), composing
 * RxSchedulers.io_main; it holds no state and does no mapping of the result.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.CategoryEntity;
import com.fentavex.androidbaixing.ui.main.contract.CategoryContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class CategoryModel implements CategoryContract.Model {

    @Override
    public Observable<CategoryEntity> lodeCategory(String token) {
        return Api.getDefault(4)
                .getCategory(token)
                .compose(RxSchedulers.<CategoryEntity>io_main());
    }

}
