/*
 * Looks up every view that XiaoShouDdActivity uses in the given source, casts each one to its
 * field's type and stores it on the target. It also sends clicks from five of those views to the
 * target's single onViewClicked handler. bind must run before the activity reads any of these
 * fields, and unbind later clears them. The lookups run one after another and reuse one local view
 * variable, so each listener is attached right after its own lookup.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;

public class XiaoShouDdActivity$$ViewBinder<T extends XiaoShouDdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error that quotes the description text when the id is absent
   * from the source. castView fails when the found view is not of the field's type. A layout that
   * does not match the fields therefore fails here, at bind time, and never reaches the activity
   * as a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout' and method 'onViewClicked'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    // DebouncingOnClickListener ignores further clicks on any view that uses it until the main
    // thread runs the re-enable step it posts. A fast double tap therefore reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // All five bound views share this one handler, which tells them apart by view id, so p0 is
        // passed on unchanged.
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
    // tv_title, toolbar, irc and drawer_layout are bound as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    // start_time, send_time and que_ren are both fields and click sources, so each view must match
    // its TextView field and also take the listener.
    view = finder.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = finder.castView(view, R.id.start_time, "field 'startTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_time, "field 'sendTime' and method 'onViewClicked'");
    target.sendTime = finder.castView(view, R.id.send_time, "field 'sendTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.que_ren, "field 'queRen' and method 'onViewClicked'");
    target.queRen = finder.castView(view, R.id.que_ren, "field 'queRen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets every field that bind filled back to null so the activity stops holding the views. The
   * click listeners attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.irc = null;
    target.drawerLayout = null;
    target.startTime = null;
    target.sendTime = null;
    target.queRen = null;
  }
}
