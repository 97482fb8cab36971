package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;

import com.fentavex.androidbaixing.R;
import com.fentavex.common.base.BaseActivity;

/**
 * Start screen shown after login; it opens the main screen and closes.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The splash screen finishes right away, so back from the main screen does not return
        // here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
