/*
 * Looks up each of the eight views that WhzqTypeActivity declares with @Bind and stores it in the
 * matching field. It also wires a click listener on the three image entries and the back control,
 * and each listener forwards to the activity's onViewClicked. bind must run before any of those
 * fields are read, and unbind clears the same eight fields so the activity stops holding the
 * views.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;

public class WhzqTypeActivity$$ViewBinder<T extends WhzqTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached right after its view is
    // found, before the variable is reassigned. Moving a setOnClickListener call below the next
    // findRequiredView would attach the listener to the wrong view.
    View view;
    // findRequiredView throws with this description string when the id is absent from the inflated
    // layout. castView fails the same way when the view is not an ImageView, which is the declared
    // type of kuaiShouLayout.
    view = finder.findRequiredView(source, R.id.kuai_shou_layout, "field 'kuaiShouLayout' and method 'onViewClicked'");
    target.kuaiShouLayout = finder.castView(view, R.id.kuai_shou_layout, "field 'kuaiShouLayout'");
    // The debouncing listener ignores clicks that arrive while an earlier click is still pending
    // on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dou_yin_layout, "field 'douYinLayout' and method 'onViewClicked'");
    target.douYinLayout = finder.castView(view, R.id.dou_yin_layout, "field 'douYinLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.huo_shan_layout, "field 'huoShanLayout' and method 'onViewClicked'");
    target.huoShanLayout = finder.castView(view, R.id.huo_shan_layout, "field 'huoShanLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRight and tvRightLayout get no listener; they are bound only so the activity can reach
    // them.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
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
  }

  @Override
  public void unbind(T target) {
    // Only the activity's references are cleared; the views keep the listeners set in bind.
    target.kuaiShouLayout = null;
    target.douYinLayout = null;
    target.huoShanLayout = null;
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
  }
}
