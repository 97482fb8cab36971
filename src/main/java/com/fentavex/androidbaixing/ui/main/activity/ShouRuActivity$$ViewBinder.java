/*
 * Binds the income screen's back button, list and money label from source onto the target's
 * fields. Back clicks go through a debouncing listener to onViewClicked, and unbind nulls the
 * three fields again.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;

public class ShouRuActivity$$ViewBinder<T extends com.fentavex.androidbaixing.ui.main.activity.ShouRuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names both the field and the click method, so a missing iv_back error
    // reports both.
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
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.distribut_money, "field 'distributMoney'");
    target.distributMoney = finder.castView(view, R.id.distribut_money, "field 'distributMoney'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays on the view.
    target.ivBack = null;
    target.irc = null;
    target.distributMoney = null;
  }
}
