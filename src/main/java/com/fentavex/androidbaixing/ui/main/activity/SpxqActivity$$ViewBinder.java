/*
 * Connects the product detail layout's views to the activity's fields and sends every tap to one
 * handler. bind looks up each id in source, casts the view to its field's type and stores it on
 * target. The nine clickable views each get a debouncing listener that forwards to onViewClicked,
 * which tells them apart by id. unbind nulls the same 36 fields, so it belongs after bind and
 * leaves the target holding no views.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

/**
 * The bound T lets this binder fill the activity or any subclass of it, since it only writes
 * fields declared on SpxqActivity.
 */
public class SpxqActivity$$ViewBinder<T extends com.fentavex.androidbaixing.ui.main.activity.SpxqActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached right after its own lookup,
    // before view is reassigned, so it lands on the intended widget.
    View view;
    // The description names both the field and onViewClicked, so a missing iv_back reports
    // everything that depended on it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type; iv_back must be a
    // LinearLayout because ivBack is one, otherwise binding fails naming 'ivBack'.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's DebouncingOnClickListener ignores further taps until the current one has been
    // handled, so a quick double tap on back or share runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged; onViewClicked switches on its id to pick
        // the branch.
        target.onViewClicked(p0);
      }
    });
    // tv_right is bound as a field only; taps in that area reach the handler through
    // tv_right_layout's listener below.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout' and method 'onViewClicked'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is stored here; the banner gets its pages and starts turning later, once
    // product details arrive.
    view = finder.findRequiredView(source, R.id.original_img, "field 'originalImg'");
    target.originalImg = finder.castView(view, R.id.original_img, "field 'originalImg'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.shop_price, "field 'shopPrice'");
    target.shopPrice = finder.castView(view, R.id.shop_price, "field 'shopPrice'");
    view = finder.findRequiredView(source, R.id.market_price, "field 'marketPrice'");
    target.marketPrice = finder.castView(view, R.id.market_price, "field 'marketPrice'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.post_price, "field 'postPrice'");
    target.postPrice = finder.castView(view, R.id.post_price, "field 'postPrice'");
    view = finder.findRequiredView(source, R.id.sales_sum, "field 'salesSum'");
    target.salesSum = finder.castView(view, R.id.sales_sum, "field 'salesSum'");
    view = finder.findRequiredView(source, R.id.service, "field 'service'");
    target.service = finder.castView(view, R.id.service, "field 'service'");
    view = finder.findRequiredView(source, R.id.comment_count, "field 'commentCount'");
    target.commentCount = finder.castView(view, R.id.comment_count, "field 'commentCount'");
    // Same pattern as iv_back: required lookup, cast, then the debouncing listener forwarding to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.ping_jia_layout, "field 'pingJiaLayout' and method 'onViewClicked'");
    target.pingJiaLayout = finder.castView(view, R.id.ping_jia_layout, "field 'pingJiaLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_pic, "field 'headPic'");
    target.headPic = finder.castView(view, R.id.head_pic, "field 'headPic'");
    view = finder.findRequiredView(source, R.id.hu_nickname, "field 'huNickname'");
    target.huNickname = finder.castView(view, R.id.hu_nickname, "field 'huNickname'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.ask_sum, "field 'askSum'");
    target.askSum = finder.castView(view, R.id.ask_sum, "field 'askSum'");
    view = finder.findRequiredView(source, R.id.wen_da_jia_layout, "field 'wenDaJiaLayout' and method 'onViewClicked'");
    target.wenDaJiaLayout = finder.castView(view, R.id.wen_da_jia_layout, "field 'wenDaJiaLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ask_content, "field 'askContent'");
    target.askContent = finder.castView(view, R.id.ask_content, "field 'askContent'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.ask_content1, "field 'askContent1'");
    target.askContent1 = finder.castView(view, R.id.ask_content1, "field 'askContent1'");
    view = finder.findRequiredView(source, R.id.count1, "field 'count1'");
    target.count1 = finder.castView(view, R.id.count1, "field 'count1'");
    view = finder.findRequiredView(source, R.id.ke_fu_layout, "field 'keFuLayout' and method 'onViewClicked'");
    target.keFuLayout = finder.castView(view, R.id.ke_fu_layout, "field 'keFuLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // all_layout, my_layout and loadedTip are bound without listeners; loadedTip is driven by the
    // activity's showLoading and stopLoading.
    view = finder.findRequiredView(source, R.id.all_layout, "field 'allLayout'");
    target.allLayout = finder.castView(view, R.id.all_layout, "field 'allLayout'");
    view = finder.findRequiredView(source, R.id.my_layout, "field 'myLayout'");
    target.myLayout = finder.castView(view, R.id.my_layout, "field 'myLayout'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.gou_wu_che, "field 'gouWuChe' and method 'onViewClicked'");
    target.gouWuChe = finder.castView(view, R.id.gou_wu_che, "field 'gouWuChe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shou_cang_img, "field 'shouCangImg'");
    target.shouCangImg = finder.castView(view, R.id.shou_cang_img, "field 'shouCangImg'");
    view = finder.findRequiredView(source, R.id.shou_cang_layout, "field 'shouCangLayout' and method 'onViewClicked'");
    target.shouCangLayout = finder.castView(view, R.id.shou_cang_layout, "field 'shouCangLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jrgwc_layout and ljgm_layout are TextViews yet still clickable; both taps lead to the same
    // spec request and differ only in the type value set beforehand.
    view = finder.findRequiredView(source, R.id.jrgwc_layout, "field 'jrgwcLayout' and method 'onViewClicked'");
    target.jrgwcLayout = finder.castView(view, R.id.jrgwc_layout, "field 'jrgwcLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ljgm_layout, "field 'ljgmLayout' and method 'onViewClicked'");
    target.ljgmLayout = finder.castView(view, R.id.ljgm_layout, "field 'ljgmLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pj_layout, "field 'pjLayout'");
    target.pjLayout = finder.castView(view, R.id.pj_layout, "field 'pjLayout'");
    // The comment and question rows each come with a placeholder view; the activity shows exactly
    // one of each pair.
    view = finder.findRequiredView(source, R.id.null_pj_layout, "field 'nullPjLayout'");
    target.nullPjLayout = finder.castView(view, R.id.null_pj_layout, "field 'nullPjLayout'");
    view = finder.findRequiredView(source, R.id.wd_layout, "field 'wdLayout'");
    target.wdLayout = finder.castView(view, R.id.wd_layout, "field 'wdLayout'");
    view = finder.findRequiredView(source, R.id.null_wd_layout, "field 'nullWdLayout'");
    target.nullWdLayout = finder.castView(view, R.id.null_wd_layout, "field 'nullWdLayout'");
    // The WebView is bound last and later receives the product description as HTML.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvRight = null;
    target.tvRightLayout = null;
    target.originalImg = null;
    target.goodsName = null;
    target.shopPrice = null;
    target.marketPrice = null;
    target.address = null;
    target.postPrice = null;
    target.salesSum = null;
    target.service = null;
    target.commentCount = null;
    target.pingJiaLayout = null;
    target.headPic = null;
    target.huNickname = null;
    target.content = null;
    target.askSum = null;
    target.wenDaJiaLayout = null;
    target.askContent = null;
    target.count = null;
    target.askContent1 = null;
    target.count1 = null;
    target.keFuLayout = null;
    target.allLayout = null;
    target.myLayout = null;
    target.loadedTip = null;
    target.gouWuChe = null;
    target.shouCangImg = null;
    target.shouCangLayout = null;
    target.jrgwcLayout = null;
    target.ljgmLayout = null;
    target.pjLayout = null;
    target.nullPjLayout = null;
    target.wdLayout = null;
    target.nullWdLayout = null;
    target.webView = null;
  }
}
