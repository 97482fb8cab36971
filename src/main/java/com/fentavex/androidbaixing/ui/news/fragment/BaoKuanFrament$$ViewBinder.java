/*
 * Copies the view with id irc from the inflated layout into the fragment's irc field and sets it
 * back to null on unbind; a layout without that id fails during bind.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fentavex.androidbaixing.R;

public class BaoKuanFrament$$ViewBinder<T extends com.fentavex.androidbaixing.ui.news.fragment.BaoKuanFrament> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
  }

    @Override
  public void unbind(T target) {
    target.irc = null;
  }
}
