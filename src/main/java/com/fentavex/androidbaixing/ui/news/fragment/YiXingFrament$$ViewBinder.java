/*
 * Binds the fragment's irc field to the view with id irc found in the given source, and clears
 * that field again on unbind.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fentavex.androidbaixing.R;

/**
 * DESC: butterknife注解编译后的 ViewBinder类
 */

public class YiXingFrament$$ViewBinder<T extends YiXingFrament> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
        target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the field is null, so irc must not be used until bind runs again.
        target.irc = null;
    }

}
