// Generated code from Butter Knife. Do not modify!
package com.fentavex.androidbaixing.ui.main.activity;

import android.view.View;
import com.fentavex.androidbaixing.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds nine views of HuiDaActivity: the question header, the answer list and the input box. The
 * back button and the submit text both go to the same onViewClicked, which tells them apart by
 * view id.
 */
public class HuiDaActivity$$ViewBinder<T extends com.fentavex.androidbaixing.ui.main.activity.HuiDaActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws with the quoted field description if its id is missing, so all
    // nine ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Debounced so a fast double tap on back is delivered once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.add_time, "field 'addTime'");
    target.addTime = finder.castView(view, R.id.add_time, "field 'addTime'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.my_content, "field 'myContent'");
    target.myContent = finder.castView(view, R.id.my_content, "field 'myContent'");
    // The submit text shares the onViewClicked handler; debouncing lowers the chance that a double
    // tap sends the same answer twice.
    view = finder.findRequiredView(source, R.id.add_ask_tv, "field 'addAskTv' and method 'onViewClicked'");
    target.addAskTv = finder.castView(view, R.id.add_ask_tv, "field 'addAskTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every field bound above, so the views are no longer reached through the activity after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.content = null;
    target.nickname = null;
    target.addTime = null;
    target.rv = null;
    target.myContent = null;
    target.addAskTv = null;
  }
}
