/*
 * Requests a page of PhotoGirl items from the model with the given size and page number, and adds
 * the subscription to mRxManage. The view gets showLoading when the subscription starts, then
 * either returnPhotosListData followed by stopLoading, or showErrorTip with the error message.
 */
package com.fentavex.androidbaixing.ui.news.presenter;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.PhotoGirl;
import com.fentavex.androidbaixing.ui.news.contract.PhotoListContract;
import com.fentavex.common.baserx.RxSubscriber;

import java.util.List;

public class PhotosListPresenter extends PhotoListContract.Presenter {

    @Override
    public void getPhotosListDataRequest(int size, int page) {
        mRxManage.add(mModel.getPhotosListData(size, page)
                .subscribe(new RxSubscriber<List<PhotoGirl>>(mContext, false) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoading(mContext.getString(R.string.loading));
                    }

                    @Override
                    protected void _onNext(List<PhotoGirl> photoGirls) {
                        mView.returnPhotosListData(photoGirls);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        // stopLoading is not called on this path, so the view has to end its
                        // loading state inside showErrorTip.
                        mView.showErrorTip(message);
                    }

                }));

    }

}
