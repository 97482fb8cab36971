/*
 * Declares the MVP contract for loading news channels: the presenter starts lodeChannelsRequest,
 * the model emits the channel list as an Rx Observable, and the view receives that list through
 * returnMineNewsChannels.
 */
package com.fentavex.androidbaixing.ui.news.contract;

import com.fentavex.androidbaixing.bean.NewsChannelTable;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import java.util.List;

import rx.Observable;

public interface NewsChannelContract {
    abstract class Presenter extends BasePresenter<NewsChannelContract.View, Model> {
        // 抽象的方法，在实现类实现
        public abstract void lodeChannelsRequest();
    }

    interface View extends BaseView {
        void returnMineNewsChannels(List<NewsChannelTable> newsChannelsEntities);
    }

    interface Model extends BaseModel {
        Observable<List<NewsChannelTable>> lodeMineNewsChannels();
    }
}
