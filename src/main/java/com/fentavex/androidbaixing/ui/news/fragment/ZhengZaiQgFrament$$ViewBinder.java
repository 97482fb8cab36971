/*
 * Binds the fragment's irc field to the view with id irc found in the given source, and sets that
 * field back to null on unbind.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fentavex.androidbaixing.R;

/**
 * DESC: butterknife注解编译后的 ViewBinder类
 */

public class ZhengZaiQgFrament$$ViewBinder<T extends ZhengZaiQgFrament> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
        target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    }

    @Override
    public void unbind(T target) {
        // Once unbound, irc stays null until bind runs again, so it must not be touched in
        // between.
        target.irc = null;
    }

}
