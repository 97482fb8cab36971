/*
 * Registers a new account. The code button asks the presenter to text a code to the entered
 * number, and once the presenter reports success a 60-second countdown on that button blocks new
 * requests. The commit button checks that every required field is filled and both passwords match,
 * then shows the loading tip and sends the request. A successful reply shows the server message
 * and closes the screen. The invite box is prefilled from shared preferences, and onDestroy stops
 * any running countdown.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.ZhuCeContract;
import com.fentavex.androidbaixing.ui.main.model.ZhuCeModel;
import com.fentavex.androidbaixing.ui.main.presenter.ZhuCePresenter;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonutils.SPUtils;
import com.fentavex.common.commonwidget.LoadingTip;

public class ZhuCeActivity extends BaseActivity<ZhuCePresenter, ZhuCeModel> implements ZhuCeContract.View {

    /**
     * Timer from the latest SMS request. It is cancelled and cleared in onDestroy, so no tick
     * touches the views after the screen is gone.
     */
    private CountDownTimer countDownTimer;
    @Bind(R.id.ed_login_number)
    EditText edLoginNumber;
    @Bind(R.id.ed_login_pass)
    EditText edLoginPass;
    @Bind(R.id.repassWord)
    EditText repassWord;
    @Bind(R.id.yan_zheng_ma)
    TextView yanZhengMa;
    @Bind(R.id.tv_login_commit)
    TextView tvLoginCommit;
    @Bind(R.id.zhu_ce)
    TextView zhuCe;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.verification_code)
    EditText verificationCode;
    @Bind(R.id.yao_qing_ma)
    EditText yaoQingMa;

    /**
     * Invite code saved under "my_invite"; it fills the invite box, whose text is sent on
     * registration.
     */
    private String myInvite = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhu_ce;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        myInvite = SPUtils.getSharedStringData(ZhuCeActivity.this, "my_invite");
        yaoQingMa.setText(myInvite);
    }

    private void yanzheng() {
        // Runs 60000 ms in 1000 ms steps, so the label counts down in whole seconds until onFinish
        // shows the retry text and re-enables the button.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Clickability is reset on every tick, so the button stays disabled for the whole
                // countdown.
                yanZhengMa.setClickable(false);
                yanZhengMa.setText(millisUntilFinished / 1000 + "秒");
                SpannableString spanString = new SpannableString(yanZhengMa.getText().toString());
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FA7C20"));
                // Colors the first two characters. At 45 s the text is "45秒" and "45" turns
                // orange; below 10 s, as in "9秒", the span also covers the unit character.
                spanString.setSpan(span, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                yanZhengMa.setText(spanString);
            }

            @Override
            public void onFinish() {
                yanZhengMa.setText("重新获取");
                yanZhengMa.setClickable(true);
            }
        };
        countDownTimer.start();
    }

    private void login() {
        // Checks run in order and stop at the first failure: number, password, confirmation, code,
        // then whether the two passwords are equal. The request is sent only when every check
        // passes.
        if (edLoginNumber.getText().toString().isEmpty()) {
            showToastWithImg("手机号不能为空！", R.mipmap.toast_custom_error);
        } else if (edLoginPass.getText().toString().isEmpty()) {
            showToastWithImg("密码不能为空！", R.mipmap.toast_custom_error);
        } else if (repassWord.getText().toString().isEmpty()) {
            showToastWithImg("确认密码不能为空！", R.mipmap.toast_custom_error);
        } else if (verificationCode.getText().toString().isEmpty()) {
            showToastWithImg("验证码不能为空！", R.mipmap.toast_custom_error);
        } else if (!edLoginPass.getText().toString().equals(repassWord.getText().toString())) {
            showToastWithImg("两次密码不一致！", R.mipmap.toast_custom_error);
        } else {
            showLoading("加载中...");
            // Sends the confirmation password as well, and the invite box text as the last
            // argument; that text is empty when nothing was saved or typed.
            mPresenter.lodeZhuCeRequest(edLoginNumber.getText().toString(),
                    edLoginPass.getText().toString(), repassWord.getText().toString(),
                    verificationCode.getText().toString(), "1", yaoQingMa.getText().toString());
        }
    }

    @Override
    public void returnZhuCe(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        finish();
    }

    @Override
    public void returnSendSms(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        // The countdown starts only after the presenter reports the SMS as sent, not on the tap
        // itself.
        yanzheng();
    }

    @OnClick({R.id.yan_zheng_ma, R.id.tv_login_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yan_zheng_ma:
                // An empty number is rejected here without a request; the number's format is not
                // checked.
                if (edLoginNumber.getText().toString().isEmpty()) {
                    showToastWithImg("手机号不能为空", R.mipmap.toast_custom_error);
                } else {
                    mPresenter.lodeSendSmsRequest(edLoginNumber.getText().toString());
                }
                break;
            case R.id.tv_login_commit:
                login();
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
        showToastWithImg(msg, R.mipmap.toast_custom_error);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled after the base teardown; the null check covers a screen where no
        // code was ever requested.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
