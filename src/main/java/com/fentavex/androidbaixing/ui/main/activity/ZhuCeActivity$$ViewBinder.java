/*
 * Connects the registration screen's views to ZhuCeActivity. bind finds each required view in
 * source and casts it into the matching target field. It also hooks the code button and the commit
 * button to target.onViewClicked, which switches on the view id. unbind clears the nine fields.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;
import com.fentavex.common.commonwidget.LoadingTip;

public class ZhuCeActivity$$ViewBinder<T extends ZhuCeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the layout, with the quoted field name in the
    // message, so the mismatch shows up when the screen binds.
    view = finder.findRequiredView(source, R.id.ed_login_number, "field 'edLoginNumber'");
    target.edLoginNumber = finder.castView(view, R.id.ed_login_number, "field 'edLoginNumber'");
    view = finder.findRequiredView(source, R.id.ed_login_pass, "field 'edLoginPass'");
    target.edLoginPass = finder.castView(view, R.id.ed_login_pass, "field 'edLoginPass'");
    view = finder.findRequiredView(source, R.id.repassWord, "field 'repassWord'");
    target.repassWord = finder.castView(view, R.id.repassWord, "field 'repassWord'");
    // yan_zheng_ma is both a field, whose text the countdown rewrites, and a click target that
    // requests an SMS code.
    view = finder.findRequiredView(source, R.id.yan_zheng_ma, "field 'yanZhengMa' and method 'onViewClicked'");
    target.yanZhengMa = finder.castView(view, R.id.yan_zheng_ma, "field 'yanZhengMa'");
    // Debounced, so a rapid second tap is dropped instead of firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_commit, "field 'tvLoginCommit' and method 'onViewClicked'");
    target.tvLoginCommit = finder.castView(view, R.id.tv_login_commit, "field 'tvLoginCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhu_ce, "field 'zhuCe'");
    target.zhuCe = finder.castView(view, R.id.zhu_ce, "field 'zhuCe'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.verification_code, "field 'verificationCode'");
    target.verificationCode = finder.castView(view, R.id.verification_code, "field 'verificationCode'");
    view = finder.findRequiredView(source, R.id.yao_qing_ma, "field 'yaoQingMa'");
    target.yaoQingMa = finder.castView(view, R.id.yao_qing_ma, "field 'yaoQingMa'");
  }

  @Override
  public void unbind(T target) {
    target.edLoginNumber = null;
    target.edLoginPass = null;
    target.repassWord = null;
    target.yanZhengMa = null;
    target.tvLoginCommit = null;
    target.zhuCe = null;
    target.loadedTip = null;
    target.verificationCode = null;
    target.yaoQingMa = null;
  }
}
