// Generated code from Butter Knife. Do not modify!
package com.fentavex.androidbaixing.ui.main.activity;

import android.view.View;
import com.fentavex.androidbaixing.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Butter Knife binder for AddPingJiaActivity. bind looks up each view by id from source, casts it
 * to the type of the target field, stores it, and hooks the back and submit views to
 * onViewClicked; unbind clears the same fields. Because this class writes the fields directly,
 * they must stay non-private and keep their names and types, or it stops compiling.
 */
public class AddPingJiaActivity$$ViewBinder<T extends com.fentavex.androidbaixing.ui.main.activity.AddPingJiaActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // inflated layout, so each of these ids must exist in activity_add_ping_jia.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.original_img, "field 'originalImg'");
    target.originalImg = finder.castView(view, R.id.original_img, "field 'originalImg'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.attr_name, "field 'attrName'");
    target.attrName = finder.castView(view, R.id.attr_name, "field 'attrName'");
    view = finder.findRequiredView(source, R.id.shop_price, "field 'shopPrice'");
    target.shopPrice = finder.castView(view, R.id.shop_price, "field 'shopPrice'");
    view = finder.findRequiredView(source, R.id.goods_rank, "field 'goodsRank'");
    target.goodsRank = finder.castView(view, R.id.goods_rank, "field 'goodsRank'");
    view = finder.findRequiredView(source, R.id.deliver_rank, "field 'deliverRank'");
    target.deliverRank = finder.castView(view, R.id.deliver_rank, "field 'deliverRank'");
    view = finder.findRequiredView(source, R.id.service_rank, "field 'serviceRank'");
    target.serviceRank = finder.castView(view, R.id.service_rank, "field 'serviceRank'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // The submit view shares the back view's handler, and onViewClicked tells the two apart by
    // view id.
    view = finder.findRequiredView(source, R.id.ti_jiao, "field 'tiJiao' and method 'onViewClicked'");
    target.tiJiao = finder.castView(view, R.id.ti_jiao, "field 'tiJiao'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every field set in bind, so the activity no longer holds the views after unbinding. Any
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.originalImg = null;
    target.goodsName = null;
    target.attrName = null;
    target.shopPrice = null;
    target.goodsRank = null;
    target.deliverRank = null;
    target.serviceRank = null;
    target.content = null;
    target.tiJiao = null;
  }
}
