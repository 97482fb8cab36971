/*
 * Runs the login screen. If a saved login token is found, initView starts SplashActivity and
 * finishes this screen. Otherwise the submit click hides the keyboard and calls login, which
 * checks both inputs and passes them to the presenter. On success, returnDoLogin saves the
 * response data, shows the server message and moves on to SplashActivity. Other clicks open the
 * forgot-password or register screens, and a second back press within two seconds of the first
 * closes the screen.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.DoLoginEntity;
import com.fentavex.androidbaixing.ui.main.contract.DoLoginContract;
import com.fentavex.androidbaixing.ui.main.model.DoLoginModel;
import com.fentavex.androidbaixing.ui.main.presenter.DoLoginPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

public class LoginActivity extends BaseActivity<DoLoginPresenter, DoLoginModel> implements DoLoginContract.View {


    @Bind(R.id.ed_login_number)
    EditText edLoginNumber;
    @Bind(R.id.ed_login_pass)
    EditText edLoginPass;
    @Bind(R.id.tv_login_commit)
    TextView tvLoginCommit;
    @Bind(R.id.wang_ji_mm)
    TextView wangJiMm;
    @Bind(R.id.zhu_ce)
    TextView zhuCe;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.login_agreement)
    TextView loginAgreement;
    /**
     * Time of the last back press that showed the exit prompt. Because it starts at 0, the first
     * press always prompts.
     */
    private long firstTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // A non-empty stored token counts as already logged in.
        if (!DataUtils.getLoginConfig(this).getToken().isEmpty()) {
            startActivity(new Intent(this, SplashActivity.class));
            // finish() returns, so the agreement text and permission check below still run
            // on this path.
            this.finish();
        }
        MyUtils.setLoginAgreement(this, loginAgreement, "《", "隐私权限与用户协议", "#FA7C20");

        // The storage permission check runs on every start of this screen, including the path that
        // has already forwarded to SplashActivity.
        MyUtils.verifyStoragePermissions(this);
    }


    private void login() {
        // The phone is checked first, so at most one error toast appears. Only a truly empty field
        // fails: spaces count as input.
        if (edLoginNumber.getText().toString().isEmpty()) {
            showToastWithImg("手机号不能为空", R.mipmap.toast_custom_error);
        } else if (edLoginPass.getText().toString().isEmpty()) {
            showToastWithImg("密码不能为空", R.mipmap.toast_custom_error);
        } else {
            // The loading tip is switched on before the request is sent.
            showLoading("加载中...");
            mPresenter.lodeDoLoginRequest(edLoginNumber.getText().toString(), edLoginPass.getText().toString());
        }
    }


    @Override
    public void returnDoLogin(DoLoginEntity entity) {
        // The response data is stored before SplashActivity starts, and this screen then closes so
        // back does not return to it.
        DataUtils.setLoginConfig(this, entity.getData());
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        Intent intent = new Intent();
        intent.setClass(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.tv_login_commit, R.id.wang_ji_mm, R.id.zhu_ce})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.tv_login_commit:
                // A second click guard on top of the binder's debouncing: a rapid repeat submit
                // only shows a toast and does not send the request.
                if (MyUtils.isFastDoubleClick()) {
                    showShortToast("您点的太快了哦");
                } else {
                    // Uses the decor view's window token, so the keyboard is hidden whichever
                    // input has focus.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    login();

                }
                break;
            case R.id.wang_ji_mm:
                intent.setClass(this, WangJiMmActivity.class);
                startActivity(intent);
                break;
            case R.id.zhu_ce:
                intent.setClass(this, ZhuCeActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void showLoading(String title) {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);

    }

    @Override
    public void showErrorTip(String msg) {
        // The message from the caller is ignored, and the same invalid phone-or-password toast is
        // always shown.
        showToastWithImg("请输入正确的手机号或密码", R.mipmap.toast_custom_error);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Example: a first press at 10000 ms is 10000 ms after firstTime 0, so it shows the prompt
        // and stores 10000; a press at 11500 ms is only 1500 ms later, so the screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            /* 两次按返回键间隔大于2秒时只提示，否则退出 */
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(LoginActivity.this, "再按一次退出百姓平台", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                this.finish();
            }
        }
        // Reached on the finishing press and for every other key, so the event still goes on to
        // the default handling.
        return super.onKeyUp(keyCode, event);
    }
}
