// Generated code from Butter Knife. Do not modify!
package com.fentavex.androidbaixing.ui.main.activity;

import android.view.View;
import com.fentavex.androidbaixing.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the four bottom tab texts of MainActivity and sends every tab tap to onViewClicked, which
 * maps the view id to a tab index.
 */
public class MainActivity$$ViewBinder<T extends com.fentavex.androidbaixing.ui.main.activity.MainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing tab id fails here with the field and method description, so the layout must define
    // all four tabs.
    view = finder.findRequiredView(source, R.id.tab_shou_ye, "field 'tabShouYe' and method 'onViewClicked'");
    target.tabShouYe = finder.castView(view, R.id.tab_shou_ye, "field 'tabShouYe'");
    // Debounced so one fast double tap switches tabs once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Each tab follows the same steps: one lookup, one cast and one debounced listener, all ending
    // in the shared handler.
    view = finder.findRequiredView(source, R.id.tab_fen_lei, "field 'tabFenLei' and method 'onViewClicked'");
    target.tabFenLei = finder.castView(view, R.id.tab_fen_lei, "field 'tabFenLei'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_gou_wu_che, "field 'tabGouWuChe' and method 'onViewClicked'");
    target.tabGouWuChe = finder.castView(view, R.id.tab_gou_wu_che, "field 'tabGouWuChe'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_wo_de, "field 'tabWoDe' and method 'onViewClicked'");
    target.tabWoDe = finder.castView(view, R.id.tab_wo_de, "field 'tabWoDe'");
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
   * Clears the four tab fields; setSwitchTo reads them and would throw on null after unbinding.
   */
  @Override public void unbind(T target) {
    target.tabShouYe = null;
    target.tabFenLei = null;
    target.tabGouWuChe = null;
    target.tabWoDe = null;
  }
}
