/*
 * Connects XsmsActivity's view fields to its layout and later detaches them. bind looks up each id
 * in source through the finder, casts the view to the field's type and stores it on target. A
 * missing id or a wrong view type makes bind throw, so no field is left null. The back view also
 * gets a click listener that forwards to the activity's onViewClicked. unbind clears the same
 * seventeen fields, so the target no longer holds the views.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.view.View;

import com.fentavex.androidbaixing.R;

public class XsmsActivity$$ViewBinder<T extends com.fentavex.androidbaixing.ui.main.activity.XsmsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent, each description string goes into the exception message and names the
    // field that could not be filled.
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // ivBack is both a field and a click target. The same view object is used for the cast and
    // then for attaching the listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops a click that arrives before the re-enable step queued by the
    // previous click has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.str, "field 'str'");
    target.str = finder.castView(view, R.id.str, "field 'str'");
    view = finder.findRequiredView(source, R.id.time1, "field 'time1'");
    target.time1 = finder.castView(view, R.id.time1, "field 'time1'");
    view = finder.findRequiredView(source, R.id.str1, "field 'str1'");
    target.str1 = finder.castView(view, R.id.str1, "field 'str1'");
    view = finder.findRequiredView(source, R.id.time2, "field 'time2'");
    target.time2 = finder.castView(view, R.id.time2, "field 'time2'");
    view = finder.findRequiredView(source, R.id.str2, "field 'str2'");
    target.str2 = finder.castView(view, R.id.str2, "field 'str2'");
    view = finder.findRequiredView(source, R.id.time3, "field 'time3'");
    target.time3 = finder.castView(view, R.id.time3, "field 'time3'");
    view = finder.findRequiredView(source, R.id.str3, "field 'str3'");
    target.str3 = finder.castView(view, R.id.str3, "field 'str3'");
    view = finder.findRequiredView(source, R.id.time4, "field 'time4'");
    target.time4 = finder.castView(view, R.id.time4, "field 'time4'");
    view = finder.findRequiredView(source, R.id.str4, "field 'str4'");
    target.str4 = finder.castView(view, R.id.str4, "field 'str4'");
    view = finder.findRequiredView(source, R.id.zd_shi, "field 'zdShi'");
    target.zdShi = finder.castView(view, R.id.zd_shi, "field 'zdShi'");
    view = finder.findRequiredView(source, R.id.zd_fen, "field 'zdFen'");
    target.zdFen = finder.castView(view, R.id.zd_fen, "field 'zdFen'");
    view = finder.findRequiredView(source, R.id.zd_miao, "field 'zdMiao'");
    target.zdMiao = finder.castView(view, R.id.zd_miao, "field 'zdMiao'");
  }

  /**
   * unbind only nulls fields. The click listener stays on the back view, but target no longer
   * reaches that view.
   */
  @Override public void unbind(T target) {
    target.tabs = null;
    target.viewPager = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.time = null;
    target.str = null;
    target.time1 = null;
    target.str1 = null;
    target.time2 = null;
    target.str2 = null;
    target.time3 = null;
    target.str3 = null;
    target.time4 = null;
    target.str4 = null;
    target.zdShi = null;
    target.zdFen = null;
    target.zdMiao = null;
  }
}
