/*
 * Binds the views of the info-publishing screen to the activity's fields and sends clicks on three
 * of them to the activity's onViewClicked. bind looks up each id in source through the finder,
 * casts the view to the field's declared type and stores it on target. unbind later sets all
 * thirteen of those fields back to null. The activity's onViewClicked tells the three clicks apart
 * by view id, so one handler serves the back button, the address row and the submit button.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fentavex.androidbaixing.R;

public class XxfbXqActivity$$ViewBinder<T extends XxfbXqActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming this description when the layout has no view
        // with this id, so every field here is non-null once bind returns.
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.tv_right_layout, "field 'tvRightLayout'");
        target.tvRightLayout = finder.castView(view, R.id.tv_right_layout, "field 'tvRightLayout'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The listener goes on the view just found for iv_back, before the variable is reused for
        // the next id. DebouncingOnClickListener drops a second click that arrives before the
        // first has been handled.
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
        view = finder.findRequiredView(source, R.id.di_zhi_tv, "field 'diZhiTv'");
        target.diZhiTv = finder.castView(view, R.id.di_zhi_tv, "field 'diZhiTv'");
        // Same lookup as the others, but the description also names onViewClicked because this
        // view gets a click listener too.
        view = finder.findRequiredView(source, R.id.di_zhi_layout, "field 'diZhiLayout' and method 'onViewClicked'");
        target.diZhiLayout = finder.castView(view, R.id.di_zhi_layout, "field 'diZhiLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.ti_jiao, "field 'tiJiao' and method 'onViewClicked'");
        target.tiJiao = finder.castView(view, R.id.ti_jiao, "field 'tiJiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls each field that bind set, so the activity keeps no references to the views after
     * unbinding. The fields are unusable until bind runs again.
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
        target.diZhiTv = null;
        target.diZhiLayout = null;
        target.address = null;
        target.content = null;
        target.tiJiao = null;
    }
}
