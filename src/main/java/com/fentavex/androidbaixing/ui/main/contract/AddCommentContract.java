/*
 * Declares the model, view and presenter roles for posting a review. The presenter's request takes
 * the same eleven strings that the model sends. The model returns an Observable of GeneralEntity,
 * and the result reaches the view through returnAddComment.
 */
package com.fentavex.androidbaixing.ui.main.contract;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.common.base.BaseModel;
import com.fentavex.common.base.BasePresenter;
import com.fentavex.common.base.BaseView;

import rx.Observable;

/**
 * Contract for posting a review of one order item with goods, delivery and service ratings.
 */
public interface AddCommentContract {

    interface Model extends BaseModel {

        /**
         * Ratings and texts arrive as strings in this order: goods, delivery and service ranks,
         * then the general, delivery and service texts, then img.
         */
        Observable<GeneralEntity> lodeAddComment(String token, String order_id, String goods_id,
                                                 String user_id, String goods_rank, String deliver_rank,
                                                 String service_rank, String content, String deliverContent,
                                                 String serviceContent, String img);

    }

    interface View extends BaseView {

        void returnAddComment(GeneralEntity returnValue);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void lodeAddCommentRequest(String token, String orderId, String goodsId,
                                                   String userId, String goodsRank, String deliverRank,
                                                   String serviceRank, String content, String deliverContent,
                                                   String serviceContent, String img);

    }

}
