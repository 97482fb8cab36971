/*
 * Looks up each view named by the fragment's @Bind fields in the inflated layout by resource id,
 * casts it to the field's type and stores it on the target. It then attaches click listeners for
 * the three ids that the fragment's @OnClick method covers. bind must run before the fragment
 * touches any of these fields, and unbind clears them again.
 */
package com.fentavex.androidbaixing.ui.main.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

/**
 * Typed to T, so one binder serves VideoMainFragment and any subclass of it.
 */
public class VideoMainFragment$$ViewBinder<T extends VideoMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every view bound here must exist in that layout.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout' and method 'onViewClicked'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    // All three clickable views share one handler, onViewClicked, which tells them apart by view
    // id. The debouncing listener drops a repeat click that arrives in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.cb_event, "field 'cbEvent'");
    target.cbEvent = finder.castView(view, R.id.cb_event, "field 'cbEvent'");
    view = finder.findRequiredView(source, R.id.jie_suan_layout, "field 'jieSuanLayout' and method 'onViewClicked'");
    target.jieSuanLayout = finder.castView(view, R.id.jie_suan_layout, "field 'jieSuanLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pd_bt, "field 'pdBt'");
    target.pdBt = finder.castView(view, R.id.pd_bt, "field 'pdBt'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.quan_xuan_layout, "field 'quanXuanLayout' and method 'onViewClicked'");
    target.quanXuanLayout = finder.castView(view, R.id.quan_xuan_layout, "field 'quanXuanLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sum_price, "field 'sumPrice'");
    target.sumPrice = finder.castView(view, R.id.sum_price, "field 'sumPrice'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each bound field so the fragment keeps no references to the views of a destroyed
    // layout. The click listeners stay on the views themselves.
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.irc = null;
    target.cbEvent = null;
    target.jieSuanLayout = null;
    target.pdBt = null;
    target.loadedTip = null;
    target.quanXuanLayout = null;
    target.sumPrice = null;
  }
}
