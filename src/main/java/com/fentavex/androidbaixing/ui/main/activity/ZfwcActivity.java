/*
 * Shows the order number and amount of a finished payment, with buttons to view orders or to
 * return to the main screen. initView takes both values from the "data" extra when the caller
 * passes one. Otherwise it asks the presenter for the order details using the saved login token
 * and ZhiFuActivity.myId. returnCommentlists then fills the same two views from that answer.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.OrderDetailEntity;
import com.fentavex.androidbaixing.bean.SetPayEntity;
import com.fentavex.androidbaixing.ui.main.contract.ZfwcContract;
import com.fentavex.androidbaixing.ui.main.model.ZfwcModel;
import com.fentavex.androidbaixing.ui.main.presenter.ZfwcPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;

/**
 * 支付完成
 */
public class ZfwcActivity extends BaseActivity<ZfwcPresenter, ZfwcModel> implements ZfwcContract.View {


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

    @Bind(R.id.ckdd_layout)
    TextView ckddLayout;
    @Bind(R.id.fhsy_layout)
    TextView fhsyLayout;
    @Bind(R.id.order_amount)
    TextView orderAmount;
    @Bind(R.id.order_sn)
    TextView orderSn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jf_zfwc;
    }

    @Override
    public void initPresenter() {
        // Links the inherited presenter to this view and model, so the order lookup in initView
        // can answer through returnCommentlists.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("支付完成");
        ivBack.setVisibility(View.VISIBLE);

        // When the extra is absent, the cast yields null and the else branch fetches the details
        // instead.
        SetPayEntity.DataBean data = (SetPayEntity.DataBean) this.getIntent().getSerializableExtra("data");
        if (data != null) {
            orderSn.setText("订单编号：" + data.getOrder_sn());
            orderAmount.setText("¥" + data.getOrder_amount());
        } else {
            mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(this).getToken(), ZhiFuActivity.myId);
        }
    }

    @OnClick({R.id.iv_back, R.id.ckdd_layout, R.id.fhsy_layout})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ckdd_layout:
                // Opens the order list with "position" 0 and finishes this screen, so back does
                // not return to the payment result.
                intent = new Intent(this, DingDanActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                finish();
                break;
            case R.id.fhsy_layout:
                intent = new Intent(this, MainActivity.class);
                // CLEAR_TASK with NEW_TASK removes every activity of the task, this one included,
                // before MainActivity starts, so no finish() is needed here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void returnCommentlists(OrderDetailEntity returnValue) {
        // Uses the same text formats as the extra branch in initView: the order number after a
        // label and the amount after a ¥ sign.
        orderSn.setText("订单编号：" + returnValue.getData().getOrder_sn());
        orderAmount.setText("¥" + returnValue.getData().getOrder_amount());
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * After a member-level payment ZhiFuActivity.myId holds the level id, not an order id, so the
     * order lookup fails; the payment itself succeeded, so no error is shown.
     */
    @Override
    public void showErrorTip(String msg) {

    }
}
