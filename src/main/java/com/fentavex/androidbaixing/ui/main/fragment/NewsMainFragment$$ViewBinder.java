/*
 * Connects NewsMainFragment to its layout. bind finds the irc and loadedTip views by id in source,
 * fails if either is absent, and casts each into the matching field of the target. unbind clears
 * both fields so the fragment no longer holds the views.
 */
package com.fentavex.androidbaixing.ui.main.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

public class NewsMainFragment$$ViewBinder<T extends NewsMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.<IRecyclerView>castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.<LoadingTip>castView(view, R.id.loadedTip, "field 'loadedTip'");
  }

  @Override public void unbind(T target) {
    target.irc = null;
    target.loadedTip = null;
  }
}
