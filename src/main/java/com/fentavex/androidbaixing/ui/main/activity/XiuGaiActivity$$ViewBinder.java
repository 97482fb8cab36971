/*
 * Finds each view that XiuGaiActivity uses in the given source, casts it to its field's type and
 * stores it on the target. Clicks from the back button and from the ti_jiao_tv view go to the
 * target's onViewClicked. bind must run before the activity touches these fields, and unbind
 * clears them afterwards.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

public class XiuGaiActivity$$ViewBinder<T extends XiuGaiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id fails in findRequiredView and a type mismatch fails in castView, and both errors
   * quote the description string, so a layout that does not match the fields is caught during
   * bind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // Here tv_right_layout is bound only as a field and gets no click listener.
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The DebouncingOnClickListener drops further clicks on any view that uses it until the main
    // thread runs the re-enable step it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // Three groups follow, each made of an EditText, its eye ImageView and the LinearLayout around
    // them; the activity puts its touch listener on the layouts.
    view = finder.findRequiredView(source, R.id.jiu_mi_ma, "field 'jiuMiMa'");
    target.jiuMiMa = finder.castView(view, R.id.jiu_mi_ma, "field 'jiuMiMa'");
    view = finder.findRequiredView(source, R.id.jiu_mi_ma_yan, "field 'jiuMiMaYan'");
    target.jiuMiMaYan = finder.castView(view, R.id.jiu_mi_ma_yan, "field 'jiuMiMaYan'");
    view = finder.findRequiredView(source, R.id.jiu_mi_ma_layout, "field 'jiuMiMaLayout'");
    target.jiuMiMaLayout = finder.castView(view, R.id.jiu_mi_ma_layout, "field 'jiuMiMaLayout'");
    view = finder.findRequiredView(source, R.id.xin_mi_ma, "field 'xinMiMa'");
    target.xinMiMa = finder.castView(view, R.id.xin_mi_ma, "field 'xinMiMa'");
    view = finder.findRequiredView(source, R.id.xin_mi_ma_yan, "field 'xinMiMaYan'");
    target.xinMiMaYan = finder.castView(view, R.id.xin_mi_ma_yan, "field 'xinMiMaYan'");
    view = finder.findRequiredView(source, R.id.xin_mi_ma_layout, "field 'xinMiMaLayout'");
    target.xinMiMaLayout = finder.castView(view, R.id.xin_mi_ma_layout, "field 'xinMiMaLayout'");
    view = finder.findRequiredView(source, R.id.que_ren_mi_ma, "field 'queRenMiMa'");
    target.queRenMiMa = finder.castView(view, R.id.que_ren_mi_ma, "field 'queRenMiMa'");
    view = finder.findRequiredView(source, R.id.que_ren_mi_ma_yan, "field 'queRenMiMaYan'");
    target.queRenMiMaYan = finder.castView(view, R.id.que_ren_mi_ma_yan, "field 'queRenMiMaYan'");
    view = finder.findRequiredView(source, R.id.que_ren_mi_ma_layout, "field 'queRenMiMaLayout'");
    target.queRenMiMaLayout = finder.castView(view, R.id.que_ren_mi_ma_layout, "field 'queRenMiMaLayout'");
    // The loading indicator that the activity switches between its loading and finish states.
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    // ti_jiao_tv is bound only as a click source and has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.ti_jiao_tv, "method 'onViewClicked'");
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
   * Sets each field filled in bind back to null; the listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.jiuMiMa = null;
    target.jiuMiMaYan = null;
    target.jiuMiMaLayout = null;
    target.xinMiMa = null;
    target.xinMiMaYan = null;
    target.xinMiMaLayout = null;
    target.queRenMiMa = null;
    target.queRenMiMaYan = null;
    target.queRenMiMaLayout = null;
    target.loadedTip = null;
  }
}
