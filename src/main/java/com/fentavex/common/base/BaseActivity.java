/*
 * Base for screens whose presenter and model types are given as type arguments. onCreate inflates
 * getLayoutId, binds ButterKnife views, and then uses TUtil to create the presenter and model by
 * reflection. It gives the presenter this activity as its context and finally calls initPresenter
 * and then initView. onDestroy clears the presenter's subscriptions and unbinds the views.
 */
package com.fentavex.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.fentavex.common.commonutils.ToastUitl;
import com.fentavex.common.commonwidget.LoadingDialog;

import butterknife.ButterKnife;

public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    public T mPresenter;
    public E mModel;
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding looks views up in the inflated layout, so it must come after setContentView.
        ButterKnife.bind(this);
        mContext = this;
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        // The presenter is null when the subclass gives no type arguments or the class cannot be
        // instantiated.
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        this.initPresenter();
        this.initView();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    public void showToastWithImg(String text, int res) {
        ToastUitl.showToastWithImg(text, res);
    }

    public void showShortToast(String text) {
        ToastUitl.showShort(text);
    }

    public void showLongToast(String text) {
        ToastUitl.showLong(text);
    }

    /**
     * After a recreation a FragmentPagerAdapter shows the fragments the activity restored, not
     * getItem's; this is the one at the position of the pager, else the given new one.
     */
    protected Fragment restored(int pagerId, int position, Fragment fragment) {
        // For example, pager id P at position 2 looks up the tag "android:switcher:P:2".
        Fragment kept = getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + position);
        return kept == null ? fragment : kept;
    }

    public void stopProgressDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        ButterKnife.unbind(this);
    }
}
