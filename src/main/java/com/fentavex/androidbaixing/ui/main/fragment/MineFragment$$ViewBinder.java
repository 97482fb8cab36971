// Generated code from Butter Knife. Do not modify!
package com.fentavex.androidbaixing.ui.main.fragment;

import android.view.View;
import com.fentavex.androidbaixing.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the five display views of MineFragment to its fields. It wires nineteen other views, which
 * get no field, to the single onViewClicked.
 */
public class MineFragment$$ViewBinder<T extends com.fentavex.androidbaixing.ui.main.fragment.MineFragment> implements ViewBinder<T> {
  /**
   * Each findRequiredView call throws, naming the field or method, when the id is missing;
   * castView throws when the view is not the field's type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_pic, "field 'headPic'");
    target.headPic = finder.castView(view, R.id.head_pic, "field 'headPic'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.pay_points, "field 'payPoints'");
    target.payPoints = finder.castView(view, R.id.pay_points, "field 'payPoints'");
    view = finder.findRequiredView(source, R.id.user_money, "field 'userMoney'");
    target.userMoney = finder.castView(view, R.id.user_money, "field 'userMoney'");
    // share_url is filled by MineFragment.returnShare; the four views above it are filled by
    // returnUserInfo.
    view = finder.findRequiredView(source, R.id.share_url, "field 'shareUrl'");
    target.shareUrl = finder.castView(view, R.id.share_url, "field 'shareUrl'");
    // From here on, each view is looked up only to attach a listener, so no cast is needed and
    // nothing is stored on the target.
    view = finder.findRequiredView(source, R.id.qb_dd, "method 'onViewClicked'");
    // Every debouncing listener below drops a tap that arrives while an earlier tap is still being
    // handled, then hands the view to onViewClicked, which switches on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // dfk_dd leads to DingDanActivity with "position" 1; qb_dd above uses 0.
    view = finder.findRequiredView(source, R.id.dfk_dd, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // dfh_dd leads to DingDanActivity with "position" 2.
    view = finder.findRequiredView(source, R.id.dfh_dd, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // dsh_dd leads to DingDanActivity with "position" 3.
    view = finder.findRequiredView(source, R.id.dsh_dd, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // dpj_dd leads to DingDanActivity with "position" 4, the last of the five DingDanActivity
    // entries.
    view = finder.findRequiredView(source, R.id.dpj_dd, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // jf_dd opens JfDingDanActivity rather than DingDanActivity, also with "position" 0.
    view = finder.findRequiredView(source, R.id.jf_dd, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // wd_sc opens ShouCangActivity with no extras.
    view = finder.findRequiredView(source, R.id.wd_sc, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // sh_dz opens ShdzActivity with "type" set to "2".
    view = finder.findRequiredView(source, R.id.sh_dz, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // th_h opens TuiHuoActivity; onViewClicked never finishes anything, so the main screen stays
    // beneath every screen opened here.
    view = finder.findRequiredView(source, R.id.th_h, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // qian_dao opens QianDaoActivity.
    view = finder.findRequiredView(source, R.id.qian_dao, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // gr_zl opens XgxxActivity, carrying the last profile received as "userInfo".
    view = finder.findRequiredView(source, R.id.gr_zl, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // xg_mm opens XiuGaiActivity.
    view = finder.findRequiredView(source, R.id.xg_mm, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // she_zhi opens SheZhiActivity.
    view = finder.findRequiredView(source, R.id.she_zhi, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // wd_sr opens ShouRuActivity.
    view = finder.findRequiredView(source, R.id.wd_sr, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // ti_xian opens TiXianActivity.
    view = finder.findRequiredView(source, R.id.ti_xian, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // wd_tj opens TuiJianXxActivity.
    view = finder.findRequiredView(source, R.id.wd_tj, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // tj_yj opens TuiJianYjActivity.
    view = finder.findRequiredView(source, R.id.tj_yj, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // xs_dd opens XiaoShouDdActivity.
    view = finder.findRequiredView(source, R.id.xs_dd, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // wh_zq opens WhzqTypeActivity, the last of the nineteen cases.
    view = finder.findRequiredView(source, R.id.wh_zq, "method 'onViewClicked'");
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
   * Only the five stored fields are cleared; the nineteen click listeners stay on their views, and
   * the views bound only for clicks hold no field to clear.
   */
  @Override public void unbind(T target) {
    target.headPic = null;
    target.nickname = null;
    target.payPoints = null;
    target.userMoney = null;
    target.shareUrl = null;
  }
}
