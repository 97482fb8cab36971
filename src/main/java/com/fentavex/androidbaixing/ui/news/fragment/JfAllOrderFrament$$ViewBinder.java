package com.fentavex.androidbaixing.ui.news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fentavex.androidbaixing.R;

/**
 * Binds irc and loadedTip for JfAllOrderFrament. Binding fails if the layout lacks either id.
 */
public class JfAllOrderFrament$$ViewBinder<T extends com.fentavex.androidbaixing.ui.news.fragment.JfAllOrderFrament> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
        target.irc = finder.castView(view, R.id.irc, "field 'irc'");
        view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
        target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    }

    /**
     * Nulls the bound views so they are not used after the view is destroyed.
     */
    @Override public void unbind(T target) {
        target.irc = null;
        target.loadedTip = null;
    }
}
