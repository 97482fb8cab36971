/*
 * Connects the business list screen's six views to the activity's fields and sends taps on the
 * back button to target.onViewClicked. bind looks each view up by id through finder, failing if
 * the layout lacks it, and casts it to the field's type. unbind nulls those fields again and
 * leaves the listener on the view.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;

public class TgzqActivity$$ViewBinder<T extends TgzqActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
        target.irc = finder.castView(view, R.id.irc, "field 'irc'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
        target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
        // The back button serves as both field and click target, so the lookup's description names
        // both.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // Debounced, so taps that come in a quick burst reach onViewClicked once.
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
    }

    /**
     * Must follow bind; after it the activity holds no views.
     */
    @Override
    public void unbind(T target) {
        target.irc = null;
        target.tvRight = null;
        target.tvRightLayout = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.toolbar = null;
    }
}
