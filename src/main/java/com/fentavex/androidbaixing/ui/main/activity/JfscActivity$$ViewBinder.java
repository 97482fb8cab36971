/*
 * Binds the points-mall activity's views. It looks up the list and the toolbar views by resource
 * id, casts each one to its field type and assigns it to the target activity. Only the back view
 * gets a debouncing click listener, which calls the target's onViewClicked. unbind nulls all six
 * fields again.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;

public class JfscActivity$$ViewBinder<T extends JfscActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Only the back view is clickable through the binder; list item clicks are set up in the
    // activity's adapter.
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

  /**
   * Clearing these fields releases the activity's references to the views; the back view keeps its
   * listener.
   */
  @Override
  public void unbind(T target) {
    target.irc = null;
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
  }
}
