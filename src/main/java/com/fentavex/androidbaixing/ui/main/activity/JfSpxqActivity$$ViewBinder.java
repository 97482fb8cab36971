/*
 * Connects the goods-detail layout to JfSpxqActivity. bind finds each required view by id, casts
 * it to its field's type and stores it. The back, share-area and buy views get debounced click
 * listeners that all call onViewClicked. unbind clears every field that bind set.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

public class JfSpxqActivity$$ViewBinder<T extends JfSpxqActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once after inflation. A missing id makes findRequiredView throw, and the quoted
   * description names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Debouncing ignores a second tap that arrives before the first click finishes, so quick
    // repeated taps do not start duplicate screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // The right-hand layout is the click target for sharing. The tvRight text inside it is only
    // bound and has no listener.
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout' and method 'onViewClicked'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.original_img, "field 'originalImg'");
    target.originalImg = finder.castView(view, R.id.original_img, "field 'originalImg'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.shop_price, "field 'shopPrice'");
    target.shopPrice = finder.castView(view, R.id.shop_price, "field 'shopPrice'");
    view = finder.findRequiredView(source, R.id.market_price, "field 'marketPrice'");
    target.marketPrice = finder.castView(view, R.id.market_price, "field 'marketPrice'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    // ljgmLayout is declared as a TextView in the activity, so castView casts this view to
    // TextView.
    view = finder.findRequiredView(source, R.id.ljgm_layout, "field 'ljgmLayout' and method 'onViewClicked'");
    target.ljgmLayout = finder.castView(view, R.id.ljgm_layout, "field 'ljgmLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // allLayout and myLayout are bound for the activity, but neither has a click listener.
    view = finder.findRequiredView(source, R.id.all_layout, "field 'allLayout'");
    target.allLayout = finder.castView(view, R.id.all_layout, "field 'allLayout'");
    view = finder.findRequiredView(source, R.id.my_layout, "field 'myLayout'");
    target.myLayout = finder.castView(view, R.id.my_layout, "field 'myLayout'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
  }

  /**
   * The order matches bind. Clearing these fields stops the activity from holding the views once
   * they are unbound.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvRight = null;
    target.tvRightLayout = null;
    target.originalImg = null;
    target.goodsName = null;
    target.shopPrice = null;
    target.marketPrice = null;
    target.webView = null;
    target.ljgmLayout = null;
    target.allLayout = null;
    target.myLayout = null;
    target.loadedTip = null;
  }
}
