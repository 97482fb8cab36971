/*
 * Binds two required views for TuiHuanHuoFrament, the recycler with id irc and the LoadingTip with
 * id loadedTip. Each is looked up in source and cast to its field's type, failing with the quoted
 * name if missing, and unbind nulls both fields.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

public class TuiHuanHuoFrament$$ViewBinder<T extends TuiHuanHuoFrament> implements ButterKnife.ViewBinder<T> {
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
    target.irc = null;
    target.loadedTip = null;
  }
}
