/*
 * Connects JiJiangQgFrament's irc field to the required view with id R.id.irc in bind, failing
 * with the quoted field name if it is missing, and nulls the field again in unbind.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;

public class JiJiangQgFrament$$ViewBinder<T extends JiJiangQgFrament> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
  }

  @Override
  public void unbind(T target) {
    target.irc = null;
  }
}
