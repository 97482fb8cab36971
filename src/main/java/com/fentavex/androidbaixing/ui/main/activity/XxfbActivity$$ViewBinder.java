/*
 * Connects XxfbActivity's six view fields to its layout and clears them again in unbind. bind
 * throws if an id is missing or has the wrong view type. The right-hand layout and the back view
 * each get a debouncing click listener, and both call the same onViewClicked, which tells them
 * apart by view id.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.view.View;

import com.fentavex.androidbaixing.R;

public class XxfbActivity$$ViewBinder<T extends com.fentavex.androidbaixing.ui.main.activity.XxfbActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // tvRight and tvRightLayout are separate views: only the layout receives clicks, and tvRight
    // is bound without a listener.
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout' and method 'onViewClicked'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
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
  }

  /**
   * Only the fields are cleared; the listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.irc = null;
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
  }
}
