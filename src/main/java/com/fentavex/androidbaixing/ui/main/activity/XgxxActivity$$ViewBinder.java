/*
 * Binds the sixteen views that XgxxActivity declares with @Bind, casting each one to its field's
 * type. It gives click listeners to the back control and to the five profile rows (avatar,
 * nickname, birthday, sex, real name), and all six forward to the activity's single onViewClicked,
 * which tells them apart by id. These six ids are the same ones listed in the activity's @OnClick.
 * unbind nulls the same sixteen fields, so the activity must not touch them after that call.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

public class XgxxActivity$$ViewBinder<T extends XgxxActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The single view local is reassigned for each lookup, so each setOnClickListener must stay
    // directly after the lookup of its own view, before the next findRequiredView replaces it.
    View view;
    // findRequiredView throws with the quoted description when the id is missing from the layout,
    // and castView throws when the found view does not match the field's declared type. Either
    // failure stops binding before the later fields are set.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
    target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing wrapper drops clicks that arrive while an earlier one is still pending on the
    // main thread, so a double tap on a row opens one dialog or picker, not two.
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
    // headPic, nickname, pvTime, sex and trueName get no listener; the activity only writes to
    // them, and taps reach onViewClicked through the enclosing *_layout rows.
    view = finder.findRequiredView(source, R.id.head_pic, "field 'headPic'");
    target.headPic = finder.castView(view, R.id.head_pic, "field 'headPic'");
    view = finder.findRequiredView(source, R.id.up_avatar_layout, "field 'upAvatarLayout' and method 'onViewClicked'");
    target.upAvatarLayout = finder.castView(view, R.id.up_avatar_layout, "field 'upAvatarLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.pv_time, "field 'pvTime'");
    target.pvTime = finder.castView(view, R.id.pv_time, "field 'pvTime'");
    view = finder.findRequiredView(source, R.id.pv_time_layout, "field 'pvTimeLayout' and method 'onViewClicked'");
    target.pvTimeLayout = finder.castView(view, R.id.pv_time_layout, "field 'pvTimeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.sex_layout, "field 'sexLayout' and method 'onViewClicked'");
    target.sexLayout = finder.castView(view, R.id.sex_layout, "field 'sexLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // loadedTip is cast to LoadingTip; the activity switches it between its loading and finished
    // states in showLoading and stopLoading.
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.nickname_layout, "field 'nicknameLayout' and method 'onViewClicked'");
    target.nicknameLayout = finder.castView(view, R.id.nickname_layout, "field 'nicknameLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.true_name, "field 'trueName'");
    target.trueName = finder.castView(view, R.id.true_name, "field 'trueName'");
    view = finder.findRequiredView(source, R.id.true_name_layout, "field 'trueNameLayout' and method 'onViewClicked'");
    target.trueNameLayout = finder.castView(view, R.id.true_name_layout, "field 'trueNameLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls all sixteen fields set in bind; the listeners stay on the views.
    target.tvRight = null;
    target.tvRightLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.headPic = null;
    target.upAvatarLayout = null;
    target.nickname = null;
    target.pvTime = null;
    target.pvTimeLayout = null;
    target.sex = null;
    target.sexLayout = null;
    target.loadedTip = null;
    target.nicknameLayout = null;
    target.trueName = null;
    target.trueNameLayout = null;
  }
}
