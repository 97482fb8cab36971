/*
 * Lets a user reset a password with a phone number and an SMS code, talking to a presenter through
 * the DofwdContract.View callbacks. Tapping the code label sends the phone number with
 * lodeSendSmsRequest, and returnSendSms then starts a 60-second countdown that keeps the label
 * disabled. Tapping submit runs the local checks in login and, only if all of them pass, calls
 * lodeDofwdRequest. returnDofwd toasts and closes the screen; showErrorTip only toasts. onDestroy
 * cancels any countdown still running.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.DofwdContract;
import com.fentavex.androidbaixing.ui.main.model.DofwdModel;
import com.fentavex.androidbaixing.ui.main.presenter.DofwdPresenter;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

public class WangJiMmActivity extends BaseActivity<DofwdPresenter, DofwdModel> implements DofwdContract.View {


    @Bind(R.id.guan_bi)
    LinearLayout guanBi;
    @Bind(R.id.ed_login_number)
    EditText edLoginNumber;
    @Bind(R.id.ed_login_pass)
    EditText edLoginPass;
    @Bind(R.id.repass_word)
    EditText repassWord;
    @Bind(R.id.verification_code)
    EditText verificationCode;
    @Bind(R.id.yan_zheng_ma)
    TextView yanZhengMa;
    @Bind(R.id.tv_login_commit)
    TextView tvLoginCommit;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    /**
     * 验证码计时
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wang_ji_mm;
    }

    @Override
    public void initPresenter() {
        // The request methods used below depend on the presenter holding both this view and the
        // model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

    }

    /**
     * 验证码倒计时,60s后,可以重新获取
     */
    private void yanzheng() {
        // The timer runs 60,000 ms in total and ticks about every 1,000 ms. Integer division
        // turns, for example, 42,700 ms left into the label 42秒.
        countDownTimer = new CountDownTimer(60000, 1000) {
            //millisInFuture  总时长  计时的时间   countDownInterval  ， 就是每隔多少时间 接收一次  ，也是就onTick 执行的间隔时间
            @Override
            public void onTick(long millisUntilFinished) {
                // This is repeated on every tick, so the label stays unclickable for the whole
                // countdown. Only onFinish makes it clickable again.
                yanZhengMa.setClickable(false);
                yanZhengMa.setText((millisUntilFinished / 1000) + "秒");
                SpannableString spannableString = new SpannableString(yanZhengMa.getText().toString());  //获取按钮上的文字
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FA7C20"));
                // 给前两个字符着色
                spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                yanZhengMa.setText(spannableString);
            }

            @Override
            public void onFinish() {
                yanZhengMa.setText("重新获取");
                yanZhengMa.setClickable(true);
            }
        };
        countDownTimer.start();
    }

    /**
     * 重新设置密码
     */
    private void login() {
        //验证手机号码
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
            // Both password entries and the code are sent as typed, followed by a fixed "1" as the
            // last argument.
            mPresenter.lodeDofwdRequest(edLoginNumber.getText().toString(), edLoginPass.getText().toString(), repassWord.getText().toString(), verificationCode.getText().toString(), "1");
        }
    }

    @Override
    public void returnDofwd(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        finish();
    }

    @Override
    public void returnSendSms(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        //开始验证码倒计时
        yanzheng();
    }

    @OnClick({R.id.yan_zheng_ma, R.id.tv_login_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yan_zheng_ma:
                // Only an empty phone number is caught here. Any other value goes straight to the
                // SMS request.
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
        // The title argument is not used. Only the LoadingTip state changes.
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

    /**
     * 页面销毁的时候取消倒计时
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the label of a destroyed screen. The
        // null check covers the case where no code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
