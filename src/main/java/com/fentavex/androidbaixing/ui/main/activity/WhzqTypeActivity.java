/*
 * Shows a screen titled 网红专区 with three image entries and a back control. Tapping an entry starts
 * WhjsActivity with a String extra "type" of "1", "2" or "3", and the back control finishes this
 * activity. WhzqTypeActivity$$ViewBinder fills the fields and routes all four clicks to
 * onViewClicked.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.common.base.BaseActivity;

public class WhzqTypeActivity extends BaseActivity {

    /**
     * Declared as ImageView, so kuai_shou_layout in the layout must be an ImageView or the
     * binder's castView throws; the same holds for the other two entries.
     */
    @Bind(R.id.kuai_shou_layout)
    ImageView kuaiShouLayout;
    @Bind(R.id.dou_yin_layout)
    ImageView douYinLayout;
    @Bind(R.id.huo_shan_layout)
    ImageView huoShanLayout;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_right_layout)
    LinearLayout tvRightLayout;
    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_whzq_type;
    }

    /**
     * No presenter is wired for this screen.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("网红专区");
        ivBack.setVisibility(View.VISIBLE);
    }

    /**
     * Each id listed here is wired by the binder to this method. The switch picks the case by the
     * clicked view's id, and an id outside the four cases starts nothing.
     */
    @OnClick({R.id.iv_back, R.id.kuai_shou_layout, R.id.dou_yin_layout, R.id.huo_shan_layout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.kuai_shou_layout:
                intent.setClass(WhzqTypeActivity.this, WhjsActivity.class);
                // WhjsActivity receives the choice only through this String extra, so the three
                // cases differ in nothing but the value "1", "2" or "3".
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.dou_yin_layout:
                intent.setClass(WhzqTypeActivity.this, WhjsActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.huo_shan_layout:
                intent.setClass(WhzqTypeActivity.this, WhjsActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
        }
    }
}
