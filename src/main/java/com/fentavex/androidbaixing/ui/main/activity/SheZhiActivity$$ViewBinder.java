/*
 * Binds the settings activity's views to its fields and routes taps on iv_back, all_order and
 * tv_quit to target.onViewClicked. bind resolves each id in source, casts the view to the field's
 * type and assigns it. unbind sets the same eight fields back to null.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;

public class SheZhiActivity$$ViewBinder<T extends com.fentavex.androidbaixing.ui.main.activity.SheZhiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with an error that quotes this description string,
    // naming the field and any method bound to it.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    view = finder.findRequiredView(source, R.id.all_order, "field 'allOrder' and method 'onViewClicked'");
    target.allOrder = finder.castView(view, R.id.all_order, "field 'allOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = finder.castView(view, R.id.tv_quit, "field 'tvQuit'");
    // The debounce matters here: the tv_quit handler starts login and finishes two activities, so
    // a second tap before the next frame is dropped instead of running it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ban_ben, "field 'banBen'");
    target.banBen = finder.castView(view, R.id.ban_ben, "field 'banBen'");
  }

  /**
   * Only the field references are cleared; the listeners added in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.allOrder = null;
    target.tvQuit = null;
    target.banBen = null;
  }
}
