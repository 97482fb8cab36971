/*
 * Connects the search screen's views to the activity's fields and clicks, and later lets go of
 * them. bind finds each view by id in source through finder, casts it to the field's type and
 * stores it on target. The back button and the search button both send their clicks to
 * target.onViewClicked, which tells them apart by view id. unbind nulls the eight fields, so it
 * must follow bind, and the click listeners stay on the views.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

public class SouSuoActivity$$ViewBinder<T extends SouSuoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the layout lacks the id; the
        // quoted text names what needed the view, for the error message.
        view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
        target.irc = finder.castView(view, R.id.irc, "field 'irc'");
        view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
        target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
        target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
        // This view is both a field and a click target, so its description names both.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.query, "field 'query'");
        target.query = finder.castView(view, R.id.query, "field 'query'");
        // The search button has no field; only its click is wired, so unbind has nothing of it to
        // clear.
        view = finder.findRequiredView(source, R.id.bt_sou, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.irc = null;
        target.loadedTip = null;
        target.tvRight = null;
        target.tvRightLayout = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.query = null;
    }
}
