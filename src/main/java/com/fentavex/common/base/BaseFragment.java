/*
 * Fragment version of the same presenter and model setup as BaseActivity. Everything is done in
 * onCreateView: inflate, bind views to the root view, create the presenter and model with TUtil,
 * and call initPresenter and then initView. The presenter's subscriptions are cleared in
 * onDestroy.
 */
package com.fentavex.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentavex.common.commonutils.ToastUitl;
import com.fentavex.common.commonwidget.LoadingDialog;

import butterknife.ButterKnife;

public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {
    public T mPresenter;
    public E mModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        // The fragment has no view of its own yet, so views are bound against the root view that
        // was just inflated.
        ButterKnife.bind(this, rootView);
        // This runs on every view creation, so each time the view is rebuilt a fresh presenter and
        // model are created.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            // onCreateView runs only while the fragment is attached, so getActivity() is the host
            // here.
            mPresenter.mContext = getActivity();
        }
        initPresenter();
        initView();
        return rootView;
    }

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView();

    public void showToastWithImg(String text, int res) {
        ToastUitl.showToastWithImg(text, res);
    }

    public void showShortToast(String text) {
        ToastUitl.showShort(text);
    }

    public void showLongToast(String text) {
        ToastUitl.showLong(text);
    }

    public void startProgressDialog() {
        LoadingDialog.showDialogForLoading(getActivity());
    }

    public void stopProgressDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound when the view goes away, because the fragment itself may live on
        // without one.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
