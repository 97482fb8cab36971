/*
 * Declares the MVP contract for one news detail: getOneNewsDataRequest takes a document id, the
 * model emits the NewsDetail for that id as an Rx Observable, and the view receives it in
 * returnOneNewsData.
 */
package com.fentavex.androidbaixing.ui.news.contract;

import com.fentavex.androidbaixing.bean.NewsDetail;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface NewsDetailContract {
    abstract class Presenter extends BasePresenter<NewsDetailContract.View, Model> {
        // 抽象的方法，在实现类实现
        public abstract void getOneNewsDataRequest(String docId);
    }

    interface View extends BaseView {
        void returnOneNewsData(NewsDetail newsDetail);
    }

    interface Model extends BaseModel {
        Observable<NewsDetail> getOneNewsData(String docId);
    }
}
