/*
 * Submits a review for one goods item in an order by handing all eleven arguments to the
 * getAddComment request from Api.getDefault(4), then composing RxSchedulers.io_main onto the
 * result before returning the Observable.
 */
package com.fentavex.androidbaixing.ui.main.model;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.AddCommentContract;
import com.fentavex.common.baserx.RxSchedulers;

import rx.Observable;

public class AddCommentModel implements AddCommentContract.Model {

    /**
     * The three rank fields and img are sent as Strings, in the same positions as the parameters,
     * so reordering either list changes what the server receives.
     */
    @Override
    public Observable<GeneralEntity> lodeAddComment(String token, String order_id,
                                                    String goods_id, String user_id, String goods_rank,
                                                    String deliver_rank, String service_rank, String content,
                                                    String deliverContent, String serviceContent, String img) {
        return Api.getDefault(4)
                .getAddComment(token, order_id, goods_id, user_id, goods_rank, deliver_rank,
                        service_rank, content, deliverContent, serviceContent, img)
                .compose(RxSchedulers.<GeneralEntity>io_main());
    }

}
