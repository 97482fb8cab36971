/*
 * Loads a question's detail by ask_id and posts content for a goods item through getAddAsk, each
 * with RxSchedulers.io_main composed.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.AskDetailEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.HuiDaContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class HuiDaModel implements HuiDaContract.Model {

    @Override
    public Observable<AskDetailEntity> lodeAskDetail(String ask_id) {
        return Api.getDefault(4)
                .getAskDetail(ask_id)
                .compose(RxSchedulers.<AskDetailEntity>io_main());
    }

    /**
     * reid is forwarded unchanged after content. The detail request takes no token, while this one
     * does.
     */
    @Override
    public Observable<GeneralEntity> lodeAddAsk(String token, String goods_id, String user_id, String content, String reid){
        return Api.getDefault(4)
                .getAddAsk(token, goods_id, user_id,content,reid)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

}
