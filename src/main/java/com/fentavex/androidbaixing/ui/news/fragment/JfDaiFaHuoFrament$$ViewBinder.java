/*
 * Binds the fragment's irc and loadedTip fields to views in its layout, and clears them again on
 * unbind. findRequiredView is used for both ids, so a layout that lacks either one fails at bind
 * time.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

public class JfDaiFaHuoFrament$$ViewBinder<T extends JfDaiFaHuoFrament> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields stops the fragment from holding views of a layout that is gone.
    target.irc = null;
    target.loadedTip = null;
  }
}
