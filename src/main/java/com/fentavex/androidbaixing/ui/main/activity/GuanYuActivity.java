/*
 * Shows the about screen: a fixed title, a visible back button and the app's version name read
 * from the package manager. initView fills the views that GuanYuActivity$$ViewBinder binds, and
 * tapping back closes the screen.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.common.base.BaseActivity;

/**
 * 关于我们: the app name and its version.
 */
public class GuanYuActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ban_ben)
    TextView banBen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guan_yu;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("关于我们");
        ivBack.setVisibility(View.VISIBLE);
        // Starts as null so that, if the package lookup fails, the label reads 版本号：null instead of
        // the screen crashing.
        String versionName = null;
        try {
            // Flags 0 ask for the basic package info, which already holds versionName.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        banBen.setText("版本号：" + versionName);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
