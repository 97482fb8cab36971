/*
 * Binds the fragment's `irc` list by id, failing if it is missing, and sets it back to null on
 * unbind.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fentavex.androidbaixing.R;

public class ErXingFrament$$ViewBinder<T extends ErXingFrament> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
  }

  @Override public void unbind(T target) {
    target.irc = null;
  }
}
