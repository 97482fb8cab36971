/*
 * Binds the two view fields of the points-order pending-receipt fragment through ButterKnife. bind
 * finds each required view by id and casts it into its field. unbind clears both fields to null so
 * the fragment stops holding those views.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fentavex.androidbaixing.R;

public class JfDaiShouHuoFrament$$ViewBinder<T extends JfDaiShouHuoFrament> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    View view1 = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view1, R.id.loadedTip, "field 'loadedTip'");
  }

  @Override public void unbind(T target) {
    target.irc = null;
    target.loadedTip = null;
  }
}
