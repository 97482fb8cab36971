/*
 * Shows a payment-completed screen for the order passed in the launching intent. initView fills
 * the order number and the amount from that order. onViewClicked offers three exits: back closes
 * the screen, the ckdd view opens JfDingDanActivity with position 0 and closes this screen, and
 * the fhsy view restarts MainActivity in a fresh task.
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
import com.fentavex.androidbaixing.bean.AddOrderEntity;
import com.fentavex.common.base.BaseActivity;

public class JfZfwcActivity extends BaseActivity {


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
    /**
     * Holds the order read from the "data" intent extra in initView; it is used only to fill the
     * two text fields.
     */
    private AddOrderEntity.DataBean data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jf_zfwc;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("支付完成");
        ivBack.setVisibility(View.VISIBLE);

        // The extra must have been put as a serialized AddOrderEntity.DataBean, or the cast fails.
        data = (AddOrderEntity.DataBean) this.getIntent().getSerializableExtra("data");

        orderSn.setText("订单编号："+data.getOrder_sn());
        // The amount is prefixed with a yen sign, so an order_amount of "25.00" shows "¥25.00".
        orderAmount.setText("¥"+data.getOrder_amount());
    }


    @OnClick({R.id.iv_back,  R.id.ckdd_layout, R.id.fhsy_layout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ckdd_layout:
                intent = new Intent(this, JfDingDanActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                // Closing after starting the order list means back from that list does not return
                // to this screen.
                finish();
                break;
            case R.id.fhsy_layout:
                intent = new Intent(this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the whole current task, this screen
                // included, so this branch has no finish().
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }
}
