/*
 * Binds the payment-complete activity's views. It looks up each view the activity needs by
 * resource id, casts it to the field's type and stores it in the matching field of the target. For
 * the back, ckdd and fhsy views it also attaches a debouncing click listener that forwards to the
 * target's single onViewClicked method, which then branches on the view id. bind must run before
 * the activity reads any of these fields. unbind clears the same nine fields.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;

public class JfZfwcActivity$$ViewBinder<T extends JfZfwcActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must come directly after
    // its own findRequiredView, while view still refers to that view.
    View view;
    // The quoted text names the field and is used in the error raised when the layout has no view
    // with this id.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ckdd_layout, "field 'ckddLayout' and method 'onViewClicked'");
    target.ckddLayout = finder.castView(view, R.id.ckdd_layout, "field 'ckddLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fhsy_layout, "field 'fhsyLayout' and method 'onViewClicked'");
    target.fhsyLayout = finder.castView(view, R.id.fhsy_layout, "field 'fhsyLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_amount, "field 'orderAmount'");
    target.orderAmount = finder.castView(view, R.id.order_amount, "field 'orderAmount'");
    view = finder.findRequiredView(source, R.id.order_sn, "field 'orderSn'");
    target.orderSn = finder.castView(view, R.id.order_sn, "field 'orderSn'");
  }

  /**
   * Only the field references are cleared; the listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.ckddLayout = null;
    target.fhsyLayout = null;
    target.orderAmount = null;
    target.orderSn = null;
  }
}
