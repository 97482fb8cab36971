/*
 * Settings screen that shows the installed app's version name and handles three taps: back closes
 * it, all_order opens GuanYuActivity, and tv_quit logs out. Logging out blanks the stored token,
 * opens LoginActivity, and finishes both this screen and the MainActivity instance. It uses no
 * presenter, so initPresenter is empty.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonutils.SPUtils;

public class SheZhiActivity extends BaseActivity {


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
    @Bind(R.id.all_order)
    LinearLayout allOrder;
    @Bind(R.id.tv_quit)
    TextView tvQuit;
    @Bind(R.id.ban_ben)
    TextView banBen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_she_zhi;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("设置");
        ivBack.setVisibility(View.VISIBLE);
        String versionName = getVersionName(SheZhiActivity.this);
        // The version name comes first with "v" after it, e.g. version name 1.2 displays as
        // "1.2v". A null from getVersionName shows as "nullv".
        banBen.setText(versionName+"v");
    }
    /**
     * Asks the PackageManager for this app's own package info; if the lookup throws, name stays
     * null and null is returned.
     */
    public String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }
    @OnClick({R.id.iv_back, R.id.all_order, R.id.tv_quit})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.all_order:
                intent.setClass(this,GuanYuActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_quit:
                // The token is overwritten with an empty string rather than removed, before the
                // login screen starts.
                SPUtils.setSharedStringData(this,"token","");
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                finish();
                // Finishing the MainActivity instance as well leaves LoginActivity without the
                // main screen beneath it; the toast is shown after both finish calls.
                MainActivity.instance.finish();
                showToastWithImg("退出成功", R.mipmap.toast_custom_correct);
                break;
        }
    }
}
