/*
 * Binds the fragment's `irc` list and `loadedTip` status view by id. A missing view fails the
 * bind, and both fields are set back to null on unbind.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fentavex.androidbaixing.R;

public class DaiShouHuoFrament$$ViewBinder<T extends DaiShouHuoFrament> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
  }

  @Override public void unbind(T target) {
    target.irc = null;
    target.loadedTip = null;
  }
}
