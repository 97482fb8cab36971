/*
 * Drives the withdrawal request form. initView shows the stored account balance and keeps it as a
 * number. The back, details, channel and submit views all go through onViewClicked. The channel
 * rows toggle bankCodeType and its checkmark images. Submit validates the amount, name and account
 * fields in order, then hands them with the login token and user id to the presenter. The
 * presenter reports back through returnWithdrawals on success or showErrorTip on failure.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.TiXianContract;
import com.fentavex.androidbaixing.ui.main.model.TiXianModel;
import com.fentavex.androidbaixing.ui.main.presenter.TiXianPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

public class TiXianActivity extends BaseActivity<TiXianPresenter,TiXianModel> implements TiXianContract.View {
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
    @Bind(R.id.ming_xi_layout)
    LinearLayout mingXiLayout;
    @Bind(R.id.ti_xian_bt)
    TextView tiXianBt;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.tixian_money)
    EditText tixianMoney;
    @Bind(R.id.wx_gx)
    ImageView wxGx;
    @Bind(R.id.wx_layout)
    LinearLayout wxLayout;
    @Bind(R.id.zfb_gx)
    ImageView zfbGx;
    @Bind(R.id.zfb_layout)
    LinearLayout zfbLayout;
    @Bind(R.id.realname)
    EditText realname;
    @Bind(R.id.bank_card)
    EditText bankCard;
    @Bind(R.id.user_money)
    TextView userMoney;

    /**
     * Holds the payout channel, either "wechat" or "alipay". It is sent verbatim in the withdrawal
     * request and also decides which checkmark is filled.
     */
    String bankCodeType="wechat";
    /**
     * The balance is parsed once in initView and used only as the upper limit when submitting.
     */
    private double myUserMoney;
    @Override
    public int getLayoutId() {
        return R.layout.activity_ti_xian;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model, which must happen before any withdrawal
        // request is made so that its replies reach the callbacks below.
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("提现申请");
        ivBack.setVisibility(View.VISIBLE);
        userMoney.setText(DataUtils.getLoginConfig(this).getUser_money());
        // The same stored balance string is shown as text and parsed into the limit, so the
        // displayed balance and the checked balance always match.
        myUserMoney = Double.parseDouble(DataUtils.getLoginConfig(this).getUser_money());
    }

    @Override
    public void returnWithdrawals(GeneralEntity entity) {
        // A successful reply shows the server's message and then closes this form.
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        finish();
    }



    private void mCodeType() {
        // Any value other than "wechat" marks the Alipay row as selected.
        if (bankCodeType.equals("wechat")){
            wxGx.setImageResource(R.mipmap.dui_hao_img);
            zfbGx.setImageResource(R.mipmap.dui_hao_kong_img);
        }else {
            wxGx.setImageResource(R.mipmap.dui_hao_kong_img);
            zfbGx.setImageResource(R.mipmap.dui_hao_img);
        }
    }

    @OnClick({R.id.iv_back, R.id.ming_xi_layout, R.id.wx_layout, R.id.zfb_layout, R.id.ti_xian_bt})
    public void onViewClicked(View view) {
        // The intent is only used by the details case; the other cases leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ming_xi_layout:
                intent.setClass(this,MingXiAcitity.class);
                startActivity(intent);
                break;
            case R.id.wx_layout:
                bankCodeType="wechat";
                mCodeType();
                break;
            case R.id.zfb_layout:
                bankCodeType="alipay";
                mCodeType();
                break;
            case R.id.ti_xian_bt:
                myTiXian();
                break;
        }
    }

    private void myTiXian() {
        if (tixianMoney.getText().toString().isEmpty()){
            showShortToast("请填写提现金额");
        }else {
            // Text that is not a number, such as ".", is refused here; zero is not rejected here and
            // is left to the server.
            Double tixian;
            try {
                tixian = Double.parseDouble(tixianMoney.getText().toString());
            } catch (NumberFormatException e) {
                showShortToast("请输入正确的提现金额");
                return;
            }
            // The check is strict. With a balance of 50.0, an amount of "50" passes, while "50.01"
            // is refused.
            if (tixian>myUserMoney){
                showShortToast("提现金额不足");
            }else if (realname.getText().toString().isEmpty()){
                showShortToast("请填写您的真实姓名");
            }else if (bankCard.getText().toString().isEmpty()){
                showShortToast("请填写支付宝账号");
            } else {
                // The raw typed text is sent rather than the parsed double, so "050" reaches the
                // presenter as "050". The token and user id are read from the login config at the
                // moment of submitting.
                mPresenter.lodeWithdrawalsRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id(), tixianMoney.getText().toString(), bankCodeType, realname.getText().toString(), bankCard.getText().toString());
            }
        }

    }


    @Override
    public void showLoading(String title) {
        // The title argument is ignored; only the inline loading tip changes.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void showErrorTip(String msg) {
        // Errors are shown only as a toast. This method does not change loadedTip, which is left
        // to stopLoading.
        showToastWithImg(msg, R.mipmap.toast_custom_error);
    }
}
