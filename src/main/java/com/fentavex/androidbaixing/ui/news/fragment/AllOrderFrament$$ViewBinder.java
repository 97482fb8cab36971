/*
 * Copies the two views with ids irc and loadedTip from the inflated layout into the fragment's
 * matching fields, and clears them again on unbind. Both lookups are required, so a layout lacking
 * either id fails during bind.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fentavex.androidbaixing.R;

public class AllOrderFrament$$ViewBinder<T extends com.fentavex.androidbaixing.ui.news.fragment.AllOrderFrament> implements ButterKnife.ViewBinder<T> {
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
    target.irc = null;
    target.loadedTip = null;
  }
}
