/*
 * Binds the ten views of the read-only info-details screen to the activity's fields. Only the back
 * button gets a click listener, which calls the activity's onViewClicked. bind looks each id up
 * through the finder and casts it to the field's type, and unbind sets the same ten fields back to
 * null.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;

public class XxfbXqsActivity$$ViewBinder<T extends XxfbXqsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description in its message if the layout lacks the id,
        // so every field is non-null after bind returns.
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
        target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // Set on the view found for iv_back before the variable is reused. Repeat clicks that
        // arrive before the first is handled are dropped by the debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
              }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
        target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
        // The view is cast to TextView here because that is the type of provinceName in the
        // activity.
        view = finder.findRequiredView(source, R.id.province_name, "field 'provinceName'");
        target.provinceName = finder.castView(view, R.id.province_name, "field 'provinceName'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
    }

    /**
     * After this call the activity must not touch its view fields until bind runs again.
     */
    @Override public void unbind(T target) {
        target.tvRight = null;
        target.tvRightLayout = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.title = null;
        target.name = null;
        target.mobile = null;
        target.provinceName = null;
        target.address = null;
    }
}
