/*
 * Wires the channel screen's Model, View and Presenter. The Model emits the whole channel list as
 * one List, and returnMineNewsChannels receives that same List type.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.NewsChannelTable;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import java.util.List;

import rx.Observable;

public interface NewsMainContract {

    interface Model extends BaseModel {

        Observable<List<NewsChannelTable>> lodeMineNewsChannels();

    }

    interface View extends BaseView {

        void returnMineNewsChannels(List<NewsChannelTable> returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * The name differs from the Model's lodeMineNewsChannels, but it takes no arguments, just
         * as the Model method does.
         */
        public abstract void lodeMineChannelsRequest();

    }

}
