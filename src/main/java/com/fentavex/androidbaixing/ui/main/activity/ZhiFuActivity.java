/*
 * Lets the user pick WeChat or Alipay and pay either a membership level or an order. initView
 * reads the intent's "type" and picks the id to pay. The option rows set bankCodeType and swap the
 * check icons, and the commit button chooses one of four presenter requests by type and channel.
 * The presenter answers through the matching return method. WeChat payloads go to WX_Pay and the
 * screen closes, while Alipay results come back through mHandler, which shows a toast and opens
 * ZfwcActivity on success.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.PayOrderWxEntity;
import com.fentavex.androidbaixing.ui.main.contract.ZhiFuContract;
import com.fentavex.androidbaixing.ui.main.model.ZhiFuModel;
import com.fentavex.androidbaixing.ui.main.presenter.ZhiFuPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.androidbaixing.utils.WX_Pay;
import com.fentavex.common.alipay.AlipayRequest;
import com.fentavex.common.alipay.PayCallback;
import com.fentavex.common.alipay.PayResult;
import com.fentavex.common.base.BaseActivity;

public class ZhiFuActivity extends BaseActivity<ZhiFuPresenter, ZhiFuModel> implements ZhiFuContract.View {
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
    @Bind(R.id.wx_gx)
    ImageView wxGx;
    @Bind(R.id.wx_layout)
    LinearLayout wxLayout;
    @Bind(R.id.zfb_gx)
    ImageView zfbGx;
    @Bind(R.id.zfb_layout)
    LinearLayout zfbLayout;
    /**
     * Holds the chosen channel, "wechat" or "alipay", and is also sent to the server as the last
     * request argument. Every check compares it against "wechat", so any other value takes the
     * Alipay path.
     */
    String bankCodeType = "wechat";
    private String myType = "";
    /**
     * Because this field is static, the value survives across instances. When the type is neither
     * "vip" nor "pt", initView leaves the id from an earlier launch in place, and commit sends
     * that id.
     */
    public static String myId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhi_fu;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("支付");
        ivBack.setVisibility(View.VISIBLE);
        // Expects a "type" extra: equals is called on the result directly, so launching without
        // one fails here.
        myType = getIntent().getStringExtra("type");
        // A "vip" launch pays a membership level taken from "levelId"; a "pt" launch pays an order
        // taken from "orderId".
        if (myType.equals("vip")) {
            myId = getIntent().getStringExtra("levelId");
        } else if (myType.equals("pt")) {
            myId = getIntent().getStringExtra("orderId");
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @OnClick({R.id.iv_back, R.id.wx_layout, R.id.zfb_layout, R.id.tv_login_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.wx_layout:
                bankCodeType = "wechat";
                mCodeType();
                break;
            case R.id.zfb_layout:
                bankCodeType = "alipay";
                mCodeType();
                break;
            case R.id.tv_login_commit:
                // Any type other than "vip" goes through the order request, not only "pt".
                if (myType.equals("vip")) {
                    myHyTypeZhifu(myId);
                } else {
                    myTypeZhifu(myId);
                }

                break;
        }
    }

    /**
     * Puts the filled check on the selected channel and the empty one on the other. For example,
     * after tapping zfb_layout bankCodeType is "alipay", so zfbGx gets dui_hao_img and wxGx gets
     * dui_hao_kong_img.
     */
    private void mCodeType() {
        if (bankCodeType.equals("wechat")) {
            wxGx.setImageResource(R.mipmap.dui_hao_img);
            zfbGx.setImageResource(R.mipmap.dui_hao_kong_img);
        } else {
            wxGx.setImageResource(R.mipmap.dui_hao_kong_img);
            zfbGx.setImageResource(R.mipmap.dui_hao_img);
        }
    }

    /**
     * Reads the token and user id from the saved login config on each call, then passes them with
     * the id and channel to the presenter.
     */
    private void myTypeZhifu(String orderId) {
        if (bankCodeType.equals("wechat")) {
            mPresenter.lodePayOrderWxRequest(DataUtils.getLoginConfig(ZhiFuActivity.this).getToken(),
                    DataUtils.getLoginConfig(ZhiFuActivity.this).getUser_id(), orderId, bankCodeType);
        } else {
            mPresenter.lodePayOrderZfbRequest(DataUtils.getLoginConfig(ZhiFuActivity.this).getToken(),
                    DataUtils.getLoginConfig(ZhiFuActivity.this).getUser_id(), orderId, bankCodeType);
        }
    }

    private void myHyTypeZhifu(String levelId) {
        if (bankCodeType.equals("wechat")) {
            mPresenter.lodePayOrderHyWxRequest(DataUtils.getLoginConfig(ZhiFuActivity.this).getToken(),
                    DataUtils.getLoginConfig(ZhiFuActivity.this).getUser_id(), levelId, bankCodeType);
        } else {
            mPresenter.lodePayOrderHyZfbRequest(DataUtils.getLoginConfig(ZhiFuActivity.this).getToken(),
                    DataUtils.getLoginConfig(ZhiFuActivity.this).getUser_id(), levelId, bankCodeType);
        }
    }

    @Override
    public void returnPayOrderWx(PayOrderWxEntity entity) {
        // The WeChat path hands the order payload to WX_Pay and finishes at once, so this screen
        // never sees the WeChat outcome.
        WX_Pay wxPay = new WX_Pay(ZhiFuActivity.this);
        wxPay.pay(entity.getData().getOrder());
        finish();
    }

    @Override
    public void returnPayOrderZfb(GeneralEntity entity) {
        // The Alipay callback may arrive off the main thread. Posting the raw result string to
        // mHandler moves the toast and navigation onto the handler's looper, the main thread,
        // since the activity is created there.
        AlipayRequest.StartAlipay(ZhiFuActivity.this, entity.getData(), new PayCallback() {
            @Override
            public void payResult(String results) {
                Message msg = Message.obtain();
                msg.obj = results;
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Parses the Alipay result string. Status "9000" shows success and opens ZfwcActivity while
     * this screen stays open, and "6001" reports a cancel. Any other status, including null,
     * reports failure.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = "";
            PayResult payResult = new PayResult((String) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                result = "支付成功";
                Intent intent = new Intent();
                intent.setClass(ZhiFuActivity.this, ZfwcActivity.class);
                startActivity(intent);
            } else if ("6001".equals(resultStatus)) {
                result = "您取消了支付";
            } else {
                result = "支付失败";
            }
            showShortToast(result);
        }
    };

    @Override
    public void returnPayOrderHyWx(PayOrderWxEntity entity) {
        // Same flow as returnPayOrderWx, for the membership request.
        WX_Pay wxPay = new WX_Pay(ZhiFuActivity.this);
        wxPay.pay(entity.getData().getOrder());
        finish();
    }

    @Override
    public void returnPayOrderHyZfb(GeneralEntity entity) {
        // Same flow as returnPayOrderZfb: the membership result goes through the same handler and
        // status checks.
        AlipayRequest.StartAlipay(ZhiFuActivity.this, entity.getData(), new PayCallback() {
            @Override
            public void payResult(String results) {
                Message msg = Message.obtain();
                msg.obj = results;
                mHandler.sendMessage(msg);
            }
        });
    }
}
