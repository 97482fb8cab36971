/*
 * Binds the password-reset screen's views to a WangJiMmActivity's fields and sends its clicks back
 * to it. bind finds each view by resource id in source, casts it to the field's type and stores it
 * on target. The code label and the submit button also get a debouncing listener that calls
 * target.onViewClicked. unbind clears the same eight fields.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;

public class WangJiMmActivity$$ViewBinder<T extends WangJiMmActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If the id is missing from source or the view cannot be cast, Finder
   * raises an error that names the quoted field and method.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guan_bi, "field 'guanBi'");
    target.guanBi = finder.castView(view, R.id.guan_bi, "field 'guanBi'");
    view = finder.findRequiredView(source, R.id.ed_login_number, "field 'edLoginNumber'");
    target.edLoginNumber = finder.castView(view, R.id.ed_login_number, "field 'edLoginNumber'");
    view = finder.findRequiredView(source, R.id.ed_login_pass, "field 'edLoginPass'");
    target.edLoginPass = finder.castView(view, R.id.ed_login_pass, "field 'edLoginPass'");
    view = finder.findRequiredView(source, R.id.repass_word, "field 'repassWord'");
    target.repassWord = finder.castView(view, R.id.repass_word, "field 'repassWord'");
    view = finder.findRequiredView(source, R.id.verification_code, "field 'verificationCode'");
    target.verificationCode = finder.castView(view, R.id.verification_code, "field 'verificationCode'");
    view = finder.findRequiredView(source, R.id.yan_zheng_ma, "field 'yanZhengMa' and method 'onViewClicked'");
    target.yanZhengMa = finder.castView(view, R.id.yan_zheng_ma, "field 'yanZhengMa'");
    // Both clickable views share the one handler. The clicked view is passed through unchanged so
    // onViewClicked can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_commit, "field 'tvLoginCommit' and method 'onViewClicked'");
    target.tvLoginCommit = finder.castView(view, R.id.tv_login_commit, "field 'tvLoginCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the activity's references to views that were bound from source.
    target.guanBi = null;
    target.edLoginNumber = null;
    target.edLoginPass = null;
    target.repassWord = null;
    target.verificationCode = null;
    target.yanZhengMa = null;
    target.tvLoginCommit = null;
    target.loadedTip = null;
  }
}
