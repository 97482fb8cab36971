/*
 * Fills PhotosMainFragment's seven view fields from its layout. bind looks up each id in source as
 * a required view and casts it to the field's declared type; the quoted field name identifies the
 * field if the lookup or the cast fails. ivBack and tvRightLayout are both cast to LinearLayout.
 * unbind sets the same seven fields back to null.
 */
package com.fentavex.androidbaixing.ui.main.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

public class PhotosMainFragment$$ViewBinder<T extends PhotosMainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are bound in this fixed order. A missing id stops binding at that field, so any fields
   * after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.<TextView>castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.<LinearLayout>castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.<LinearLayout>castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_sort, "field 'rvSort'");
    target.rvSort = finder.<IRecyclerView>castView(view, R.id.rv_sort, "field 'rvSort'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.<LoadingTip>castView(view, R.id.loadedTip, "field 'loadedTip'");
  }

  /**
   * Clears every field that bind set, so the fragment's view fields stay null until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.rvSort = null;
    target.loadedTip = null;
  }
}
