/*
 * Binds TjshdzActivity's layout views to its fields and attaches click handling, in the
 * ButterKnife ViewBinder form. bind looks up each id under source, casts the view to the type of
 * the target field and stores it there. Three of the views, the right-hand toolbar action, the
 * back button and the region row, also get a click listener that forwards to the activity's single
 * onViewClicked. unbind clears the same thirteen fields, so the activity stops holding the views.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

/**
 * The type bound T lets bind write the activity's package-private fields directly, with no
 * reflection.
 */
public class TjshdzActivity$$ViewBinder<T extends TjshdzActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the views are searched under; for an activity, the finder looks them up in
   * its window.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the id is missing from the layout instead of returning
    // null. The quoted text names the field, and the method where there is one, in that failure
    // message.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout' and method 'onViewClicked'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.consignee, "field 'consignee'");
    target.consignee = finder.castView(view, R.id.consignee, "field 'consignee'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.province, "field 'province'");
    target.province = finder.castView(view, R.id.province, "field 'province'");
    view = finder.findRequiredView(source, R.id.province_layout, "field 'provinceLayout' and method 'onViewClicked'");
    target.provinceLayout = finder.castView(view, R.id.province_layout, "field 'provinceLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.is_default_layout, "field 'isDefaultLayout'");
    target.isDefaultLayout = finder.castView(view, R.id.is_default_layout, "field 'isDefaultLayout'");
    view = finder.findRequiredView(source, R.id.switch_layout, "field 'switchLayout'");
    target.switchLayout = finder.castView(view, R.id.switch_layout, "field 'switchLayout'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind remain on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.loadedTip = null;
    target.consignee = null;
    target.mobile = null;
    target.province = null;
    target.provinceLayout = null;
    target.address = null;
    target.isDefaultLayout = null;
    target.switchLayout = null;
  }
}
