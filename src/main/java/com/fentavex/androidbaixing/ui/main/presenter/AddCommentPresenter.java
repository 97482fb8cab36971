/*
 * Sends a new order review to the model and routes the reply to the view. lodeAddCommentRequest
 * passes its eleven strings unchanged to mModel.lodeAddComment, subscribes, and registers the
 * subscription with mRxManage. The reply then either reaches returnAddComment or becomes an error
 * tip.
 */
package com.fentavex.androidbaixing.ui.main.presenter;

import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.AddCommentContract;
import com.fentavex.common.baserx.RxSubscriber;

public class AddCommentPresenter extends AddCommentContract.Presenter {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void lodeAddCommentRequest(String token,String orderId,String goodsId,String userId
            ,String goodsRank,String deliverRank,String serviceRank,
                                      String content,String deliverContent,String serviceContent,String img) {
        // Argument order must match the model method exactly. All eleven are strings, so a swapped
        // pair would still compile.
        mRxManage.add(mModel.lodeAddComment( token,orderId
                ,goodsId,userId,goodsRank,deliverRank,serviceRank,content,deliverContent,serviceContent,img).subscribe(new RxSubscriber<GeneralEntity>(mContext,false) {
            @Override
            protected void _onNext(GeneralEntity resultEntity) {
                mView.stopLoading();
                // The constant-first equals sends a null code to the else branch instead of
                // throwing. For example, code "200" calls returnAddComment and code "500" shows
                // the server's msg.
                if(resultEntity != null && "200".equals(resultEntity.getCode())){
                    mView.returnAddComment(resultEntity);
                }else{
                    mView.showErrorTip(resultEntity.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {

                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }


}
