/*
 * Binds the fragment's list and loading-tip views: bind finds each by id in the source and casts
 * it into the target's field; unbind nulls both.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

public class DaiFaHuoFrament$$ViewBinder<T extends DaiFaHuoFrament> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
        target.irc = finder.castView(view, R.id.irc, "field 'irc'");
        view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
        target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    }

    @Override
    public void unbind(T target) {

        // Clearing the fields drops the target's references to the old layout's views.
        target.irc = null;
        target.loadedTip = null;
    }
}
