/*
 * Binds the withdrawal screen's views to the fields of a TiXianActivity and wires its clickable
 * views to that activity's shared click handler. bind runs one step per view: it looks the view up
 * by id in the source, casts it to the field's declared type and stores it on the target. For five
 * of the views it also attaches a click listener. unbind only sets the same sixteen fields back to
 * null.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;

public class TiXianActivity$$ViewBinder<T extends com.fentavex.androidbaixing.ui.main.activity.TiXianActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    android.view.View view;
    // findRequiredView fails at bind time when the id is absent from the source, so every id
    // listed here must exist in the inflated layout. An optional view would need a different
    // lookup.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    // castView converts the found view to the field's declared type. Bind fails if the layout's
    // view type differs, as with iv_back, which the field declares as a LinearLayout.
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // `view` still holds the iv_back view at this point, so the listener attaches there. Each
    // setOnClickListener must stay directly after its own lookup, before `view` is reassigned. The
    // debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // All five clickable views call the same onViewClicked with the clicked view, and that
        // method tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ming_xi_layout, "field 'mingXiLayout' and method 'onViewClicked'");
    target.mingXiLayout = finder.castView(view, R.id.ming_xi_layout, "field 'mingXiLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ti_xian_bt, "field 'tiXianBt' and method 'onViewClicked'");
    target.tiXianBt = finder.castView(view, R.id.ti_xian_bt, "field 'tiXianBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.tixian_money, "field 'tixianMoney'");
    target.tixianMoney = finder.castView(view, R.id.tixian_money, "field 'tixianMoney'");
    view = finder.findRequiredView(source, R.id.wx_gx, "field 'wxGx'");
    target.wxGx = finder.castView(view, R.id.wx_gx, "field 'wxGx'");
    view = finder.findRequiredView(source, R.id.wx_layout, "field 'wxLayout' and method 'onViewClicked'");
    target.wxLayout = finder.castView(view, R.id.wx_layout, "field 'wxLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zfb_gx, "field 'zfbGx'");
    target.zfbGx = finder.castView(view, R.id.zfb_gx, "field 'zfbGx'");
    view = finder.findRequiredView(source, R.id.zfb_layout, "field 'zfbLayout' and method 'onViewClicked'");
    target.zfbLayout = finder.castView(view, R.id.zfb_layout, "field 'zfbLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.realname, "field 'realname'");
    target.realname = finder.castView(view, R.id.realname, "field 'realname'");
    view = finder.findRequiredView(source, R.id.bank_card, "field 'bankCard'");
    target.bankCard = finder.castView(view, R.id.bank_card, "field 'bankCard'");
    view = finder.findRequiredView(source, R.id.user_money, "field 'userMoney'");
    target.userMoney = finder.castView(view, R.id.user_money, "field 'userMoney'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. The click listeners set in bind stay on the
    // views and still point at the target.
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.mingXiLayout = null;
    target.tiXianBt = null;
    target.loadedTip = null;
    target.tixianMoney = null;
    target.wxGx = null;
    target.wxLayout = null;
    target.zfbGx = null;
    target.zfbLayout = null;
    target.realname = null;
    target.bankCard = null;
    target.userMoney = null;
  }
}
