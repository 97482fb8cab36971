/*
 * Declares the MVP contract for a paged photo list: the presenter requests a page by offset and
 * count, the model emits that range of PhotoGirl entries as an Rx Observable, and the view
 * receives it in returnPhotosListData.
 */
package com.fentavex.androidbaixing.ui.news.contract;

import com.fentavex.androidbaixing.bean.PhotoGirl;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import java.util.List;

import rx.Observable;

public interface PhotoListContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPhotosListDataRequest(int offset, int count);
    }

    interface View extends BaseView {
        void returnPhotosListData(List<PhotoGirl> girlData);

    }

    interface Model extends BaseModel {
        Observable<List<PhotoGirl>> getPhotosListData(int offset, int count);
    }
}
