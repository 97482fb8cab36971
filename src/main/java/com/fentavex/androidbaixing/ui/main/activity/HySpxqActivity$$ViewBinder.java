// Generated code from Butter Knife. Do not modify!
package com.fentavex.androidbaixing.ui.main.activity;

import android.view.View;
import com.fentavex.androidbaixing.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds nine views of HySpxqActivity: the level image, name, price, discount, the HTML description
 * and the buy button. Clicks on back and buy go to the same onViewClicked.
 */
public class HySpxqActivity$$ViewBinder<T extends com.fentavex.androidbaixing.ui.main.activity.HySpxqActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id makes this lookup fail with the quoted description, naming both the field and
    // the click method that depend on it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Debounced so a fast double tap on back is delivered once.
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
    view = finder.findRequiredView(source, R.id.shop_price, "field 'shopPrice'");
    target.shopPrice = finder.castView(view, R.id.shop_price, "field 'shopPrice'");
    view = finder.findRequiredView(source, R.id.discount, "field 'discount'");
    target.discount = finder.castView(view, R.id.discount, "field 'discount'");
    // The description WebView is bound like any other view; its content is set later by
    // returnHyInfo.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    // The view is cast to the target field's type, a TextView in the activity, so the view under
    // ljgm_layout must be compatible or castView fails. Its taps also go to onViewClicked.
    view = finder.findRequiredView(source, R.id.ljgm_layout, "field 'ljgmLayout' and method 'onViewClicked'");
    target.ljgmLayout = finder.castView(view, R.id.ljgm_layout, "field 'ljgmLayout'");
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
   * Nulls each bound field; the WebView itself is not stopped or destroyed here.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.originalImg = null;
    target.goodsName = null;
    target.shopPrice = null;
    target.discount = null;
    target.webView = null;
    target.ljgmLayout = null;
  }
}
