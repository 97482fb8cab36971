/*
 * Binds the question-list screen's views to the eleven fields of a WenDaActivity and sends its
 * clicks back to it. bind finds each view by resource id in source, casts it to the field's type
 * and stores it. The back button and the submit label also get debouncing listeners that call
 * target.onViewClicked. unbind sets the same eleven fields to null.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;

public class WenDaActivity$$ViewBinder<T extends WenDaActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required. Finder raises an error naming the quoted field if the id is
   * absent from source or the view does not match the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The clicked view is forwarded as is, so onViewClicked can switch on its id to tell back
    // apart from submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tiwen_layout, "field 'tiwenLayout'");
    target.tiwenLayout = finder.castView(view, R.id.tiwen_layout, "field 'tiwenLayout'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.my_content, "field 'myContent'");
    target.myContent = finder.castView(view, R.id.my_content, "field 'myContent'");
    view = finder.findRequiredView(source, R.id.add_ask_tv, "field 'addAskTv' and method 'onViewClicked'");
    target.addAskTv = finder.castView(view, R.id.add_ask_tv, "field 'addAskTv'");
    // This is the second listener that shares onViewClicked. The add_ask_tv id selects the submit
    // branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
  }

  @Override public void unbind(T target) {
    // Nulling these fields drops the activity's references to the views that bind stored.
    target.irc = null;
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tiwenLayout = null;
    target.loadedTip = null;
    target.myContent = null;
    target.addAskTv = null;
    target.num = null;
  }
}
