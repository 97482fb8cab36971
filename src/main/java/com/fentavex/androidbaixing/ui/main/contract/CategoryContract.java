/*
 * Declares a contract that loads the category data with only a token. The Presenter's
 * lodeCategoryRequest matches the Model's lodeCategory, and the CategoryEntity result is handed to
 * the View through returnCategory.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.CategoryEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

public interface CategoryContract {
    interface Model   extends BaseModel{
        Observable<CategoryEntity> lodeCategory(String token);
    }
    interface  View extends BaseView{
        void returnCategory(CategoryEntity entity);
    }
    abstract class Presenter extends BasePresenter<CategoryContract.View,CategoryContract.Model>{
        public abstract void lodeCategoryRequest(String token);
    }
}
