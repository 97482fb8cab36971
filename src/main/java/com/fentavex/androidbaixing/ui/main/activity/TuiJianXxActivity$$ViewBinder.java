/*
 * Binds a TuiJianXxActivity's views to its fields by resource id, and sends clicks on the back
 * view and on both tab views to its onViewClicked. Each lookup uses findRequiredView, so the bind
 * fails if the layout lacks any of these ids, and the quoted field name appears in the error.
 * unbind nulls all eight fields.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.utils.MyViewPager;

public class TuiJianXxActivity$$ViewBinder<T extends TuiJianXxActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    // This view is reused twice: it is cast into ivBack, and it also gets the click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's debouncing listener keeps a burst of taps from calling onViewClicked many
    // times over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // Both tab views call the same onViewClicked as the back view, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.yi_xing, "field 'yiXing' and method 'onViewClicked'");
    target.yiXing = finder.castView(view, R.id.yi_xing, "field 'yiXing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.er_xing, "field 'erXing' and method 'onViewClicked'");
    target.erXing = finder.castView(view, R.id.er_xing, "field 'erXing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The pager is bound as a field only and gets no listener here; the activity adds its adapter
    // and page listener itself.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  /**
   * Nulls every field filled by bind, so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.yiXing = null;
    target.erXing = null;
    target.viewPager = null;
  }
}
