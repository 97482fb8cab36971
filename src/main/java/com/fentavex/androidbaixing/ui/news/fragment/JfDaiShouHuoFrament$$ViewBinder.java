package com.fentavex.androidbaixing.ui.news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

/**
 * Binds irc and loadedTip from the layout; both are required, so a missing id fails at bind time.
 */
public class JfDaiShouHuoFrament$$ViewBinder<T extends JfDaiShouHuoFrament> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = (IRecyclerView) finder.castView(view, R.id.irc, "field 'irc'");
    View view1 = (View) finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = (LoadingTip) finder.castView(view1, R.id.loadedTip, "field 'loadedTip'");
  }

  /**
   * Drops view references so the fragment does not hold the destroyed view.
   */
  @Override public void unbind(T target) {
    target.irc = null;
    target.loadedTip = null;
  }
}
