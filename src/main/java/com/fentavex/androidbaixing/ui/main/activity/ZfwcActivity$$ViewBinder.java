// Generated code from Butter Knife. Do not modify!
package com.fentavex.androidbaixing.ui.main.activity;

import android.view.View;
import com.fentavex.androidbaixing.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the nine views of ZfwcActivity to its fields. It wires iv_back, ckdd_layout and
 * fhsy_layout to the single onViewClicked, which tells them apart by view id.
 */
public class ZfwcActivity$$ViewBinder<T extends com.fentavex.androidbaixing.ui.main.activity.ZfwcActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call throws if the id is missing from the layout, and castView throws
    // if the view does not match the field's declared type; the quoted text is used in that error
    // message.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops a tap that arrives while an earlier tap is still being
    // handled, then passes the view on to onViewClicked.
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
    view = finder.findRequiredView(source, R.id.ckdd_layout, "field 'ckddLayout' and method 'onViewClicked'");
    target.ckddLayout = finder.castView(view, R.id.ckdd_layout, "field 'ckddLayout'");
    // ckdd_layout gets the same kind of listener and the same target method as iv_back.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fhsy_layout, "field 'fhsyLayout' and method 'onViewClicked'");
    target.fhsyLayout = finder.castView(view, R.id.fhsy_layout, "field 'fhsyLayout'");
    // fhsy_layout is the third view sharing onViewClicked; the switch there separates the three by
    // id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // order_amount and order_sn take no listener; initView and returnCommentlists fill their text.
    view = finder.findRequiredView(source, R.id.order_amount, "field 'orderAmount'");
    target.orderAmount = finder.castView(view, R.id.order_amount, "field 'orderAmount'");
    view = finder.findRequiredView(source, R.id.order_sn, "field 'orderSn'");
    target.orderSn = finder.castView(view, R.id.order_sn, "field 'orderSn'");
  }

  /**
   * Nulls all nine fields but does not remove the three click listeners set in bind.
   */
  @Override public void unbind(T target) {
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
