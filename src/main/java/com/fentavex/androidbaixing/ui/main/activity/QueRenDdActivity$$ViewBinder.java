/*
 * Attaches the confirm-order activity's layout views to its fields and wires three of them to its
 * click handler. The Finder looks up each view id in the source, throws if the view is missing,
 * and casts it to the field's declared type. iv_back, shdz_layout and fu_kuan also get debouncing
 * click listeners that forward to onViewClicked. unbind sets all sixteen bound fields back to
 * null.
 */
package com.fentavex.androidbaixing.ui.main.activity;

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
 * The bound type is T, so one binder also serves subclasses of the activity; the fields it assigns
 * must be non-private so that direct assignment compiles.
 */
public class QueRenDdActivity$$ViewBinder<T extends QueRenDdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; castView converts it to each field's type, so a layout
    // view of the wrong class fails during bind instead of at first use.
    View view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    // The description names both the field and the method, and is only used in the error raised
    // when iv_back is absent from the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The listener goes on the view that was just looked up; it suppresses rapid repeat taps and
    // passes the tapped view on, and onViewClicked tells the three sources apart by view id.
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
    view = finder.findRequiredView(source, R.id.consignee, "field 'consignee'");
    target.consignee = finder.castView(view, R.id.consignee, "field 'consignee'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.cb_event, "field 'cbEvent'");
    target.cbEvent = finder.castView(view, R.id.cb_event, "field 'cbEvent'");
    view = finder.findRequiredView(source, R.id.prices, "field 'prices'");
    target.prices = finder.castView(view, R.id.prices, "field 'prices'");
    view = finder.findRequiredView(source, R.id.fu_kuan_layout, "field 'fuKuanLayout'");
    target.fuKuanLayout = finder.castView(view, R.id.fu_kuan_layout, "field 'fuKuanLayout'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.shdz_layout, "field 'shdzLayout' and method 'onViewClicked'");
    target.shdzLayout = finder.castView(view, R.id.shdz_layout, "field 'shdzLayout'");
    // Same forwarding as the back button, so a tap here reaches the shdz_layout case of
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yun_fei, "field 'yunFei'");
    target.yunFei = finder.castView(view, R.id.yun_fei, "field 'yunFei'");
    view = finder.findRequiredView(source, R.id.fu_kuan, "field 'fuKuan' and method 'onViewClicked'");
    target.fuKuan = finder.castView(view, R.id.fu_kuan, "field 'fuKuan'");
    // A debounced tap here reaches the fu_kuan case, which sends the order request; suppressing
    // rapid repeats limits duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views after unbinding; the click
    // listeners set in bind are not removed here.
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.consignee = null;
    target.mobile = null;
    target.address = null;
    target.irc = null;
    target.cbEvent = null;
    target.prices = null;
    target.fuKuanLayout = null;
    target.loadedTip = null;
    target.shdzLayout = null;
    target.yunFei = null;
    target.fuKuan = null;
  }
}
