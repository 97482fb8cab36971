/*
 * Connects the payment screen's views to ZhiFuActivity. bind looks up each required view in source
 * and casts it into the matching target field. It also attaches click listeners that all call
 * target.onViewClicked, which then switches on the view id. unbind clears the fields again. The
 * four clickable ids here must match the @OnClick list in ZhiFuActivity, because its switch only
 * reacts to those.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;

/**
 * The binder lives in the same package because the fields it writes are package-private in
 * ZhiFuActivity.
 */
public class ZhiFuActivity$$ViewBinder<T extends com.fentavex.androidbaixing.ui.main.activity.ZhiFuActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the inflated layout, and the quoted
        // text names the field in the message. A layout that drops an id therefore fails at bind
        // time instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
        target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener drops a click that follows too quickly on another, so a fast
        // double tap on back or a payment row is not handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.wx_gx, "field 'wxGx'");
        target.wxGx = finder.castView(view, R.id.wx_gx, "field 'wxGx'");
        view = finder.findRequiredView(source, R.id.wx_layout, "field 'wxLayout' and method 'onViewClicked'");
        target.wxLayout = finder.castView(view, R.id.wx_layout, "field 'wxLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.zfb_gx, "field 'zfbGx'");
        target.zfbGx = finder.castView(view, R.id.zfb_gx, "field 'zfbGx'");
        view = finder.findRequiredView(source, R.id.zfb_layout, "field 'zfbLayout' and method 'onViewClicked'");
        target.zfbLayout = finder.castView(view, R.id.zfb_layout, "field 'zfbLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The commit button gets only a listener and no field, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.tv_login_commit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvRight = null;
        target.tvRightLayout = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.wxGx = null;
        target.wxLayout = null;
        target.zfbGx = null;
        target.zfbLayout = null;
    }
}
