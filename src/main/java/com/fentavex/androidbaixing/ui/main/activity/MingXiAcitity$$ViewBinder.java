/*
 * Looks up each view of the withdrawal-detail screen by resource id, casts it to its field's type
 * and stores it on the activity, and clears those fields again on unbind. bind has to run after
 * the layout is inflated, because findRequiredView fails when an id is absent, and the text passed
 * with each id names the field so the failure points at it. The back control is the only view
 * given a click listener, a debouncing one that forwards to onViewClicked.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;

public class MingXiAcitity$$ViewBinder<T extends MingXiAcitity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the first one has been
    // handled, so a quick double tap on back reaches onViewClicked once.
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
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
  }

  /**
   * Nulls all six bound fields so the activity no longer holds its views; the listener on the back
   * control is not removed here.
   */
  @Override public void unbind(T target) {
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
