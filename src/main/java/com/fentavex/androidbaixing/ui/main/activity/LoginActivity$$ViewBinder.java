/*
 * Binds the login activity's views. It looks up the phone and password inputs, the submit,
 * forgot-password and register texts, the loading tip and the agreement text, casts each one to
 * its field type and assigns it to the target. The three clickable texts each get a debouncing
 * listener that forwards to the target's onViewClicked. bind must run before the activity uses
 * these fields, and unbind clears all seven of them.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_login_number, "field 'edLoginNumber'");
    target.edLoginNumber = finder.castView(view, R.id.ed_login_number, "field 'edLoginNumber'");
    view = finder.findRequiredView(source, R.id.ed_login_pass, "field 'edLoginPass'");
    target.edLoginPass = finder.castView(view, R.id.ed_login_pass, "field 'edLoginPass'");
    // Submit, forgot-password and register all share onViewClicked, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.tv_login_commit, "field 'tvLoginCommit' and method 'onViewClicked'");
    target.tvLoginCommit = finder.castView(view, R.id.tv_login_commit, "field 'tvLoginCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wang_ji_mm, "field 'wangJiMm' and method 'onViewClicked'");
    target.wangJiMm = finder.castView(view, R.id.wang_ji_mm, "field 'wangJiMm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhu_ce, "field 'zhuCe' and method 'onViewClicked'");
    target.zhuCe = finder.castView(view, R.id.zhu_ce, "field 'zhuCe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The loading tip has no listener; the activity only switches its state between loading and
    // finish.
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.login_agreement, "field 'loginAgreement'");
    target.loginAgreement = finder.castView(view, R.id.login_agreement, "field 'loginAgreement'");
  }

  /**
   * Nulls the fields only, and the click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.edLoginNumber = null;
    target.edLoginPass = null;
    target.tvLoginCommit = null;
    target.wangJiMm = null;
    target.zhuCe = null;
    target.loadedTip = null;
    target.loginAgreement = null;
  }
}
