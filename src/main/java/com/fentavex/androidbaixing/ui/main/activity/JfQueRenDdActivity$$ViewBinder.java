/*
 * Connects the order-confirmation screen's layout to JfQueRenDdActivity. bind looks up each
 * required view by id, casts it to the type of the matching field and stores it on the activity.
 * Clicks on the back, address and pay views are all sent to the activity's single onViewClicked
 * handler. unbind later clears the same fields, so the activity stops holding the views.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

public class JfQueRenDdActivity$$ViewBinder<T extends JfQueRenDdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once against the inflated hierarchy in source. ButterKnife's findRequiredView throws if
   * an id is missing, and the description string names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    // The description mentions both the field and onViewClicked because this view gets a click
    // listener as well as being stored.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops repeat taps that arrive before the previous click has
    // finished, so a quick double tap on back does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.consignee, "field 'consignee'");
    target.consignee = finder.castView(view, R.id.consignee, "field 'consignee'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // The address row is clickable and opens the address picker through onViewClicked.
    view = finder.findRequiredView(source, R.id.shdz_layout, "field 'shdzLayout' and method 'onViewClicked'");
    target.shdzLayout = finder.castView(view, R.id.shdz_layout, "field 'shdzLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.prices, "field 'prices'");
    target.prices = finder.castView(view, R.id.prices, "field 'prices'");
    // The pay text is the third click target. A debounced listener here keeps a fast double tap
    // from opening two payment dialogs.
    view = finder.findRequiredView(source, R.id.fu_kuan, "field 'fuKuan' and method 'onViewClicked'");
    target.fuKuan = finder.castView(view, R.id.fu_kuan, "field 'fuKuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fu_kuan_layout, "field 'fuKuanLayout'");
    target.fuKuanLayout = finder.castView(view, R.id.fu_kuan_layout, "field 'fuKuanLayout'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
  }

  /**
   * Nulls every field bound above and leaves the click listeners on the views. After this, any
   * activity code that reads these fields gets null.
   */
  @Override public void unbind(T target) {
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.consignee = null;
    target.mobile = null;
    target.address = null;
    target.shdzLayout = null;
    target.prices = null;
    target.fuKuan = null;
    target.fuKuanLayout = null;
    target.loadedTip = null;
  }
}
