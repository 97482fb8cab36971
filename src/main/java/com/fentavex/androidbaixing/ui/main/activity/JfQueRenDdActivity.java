/*
 * Confirms an order for one item and pays for it. It reads the goods id, the quantity and an
 * optional existing order id from the launching intent, then lets the user pick a delivery address
 * in ShdzActivity. Pay opens JiFenZfDialog. Its onShown callback either creates an order and then
 * pays it, through returnAddOrder, or pays an existing order directly. myShdzId and myOrderId are
 * the shared state that decides between these two paths. returnSetPays ends the flow by opening
 * JfZfwcActivity.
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
import com.fentavex.androidbaixing.bean.AddressListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.JfQueRenDdContract;
import com.fentavex.androidbaixing.ui.main.model.JfQueRenDdModel;
import com.fentavex.androidbaixing.ui.main.presenter.JfQueRenDdPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.androidbaixing.utils.JiFenZfDialog;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

public class JfQueRenDdActivity extends BaseActivity<JfQueRenDdPresenter, JfQueRenDdModel> implements JfQueRenDdContract.View {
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
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.consignee)
    TextView consignee;
    @Bind(R.id.mobile)
    TextView mobile;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.shdz_layout)
    LinearLayout shdzLayout;
    @Bind(R.id.prices)
    TextView prices;
    @Bind(R.id.fu_kuan)
    TextView fuKuan;
    @Bind(R.id.fu_kuan_layout)
    LinearLayout fuKuanLayout;

    /**
     * Read from the intent as strings and passed unchanged to the create-order request.
     */
    private String goodsId;
    private String num;
    /**
     * Set only in onActivityResult. While it is empty and there is no order id, pay only shows a
     * toast.
     */
    private String myShdzId = "";
    /**
     * Empty until the first create-order call succeeds, unless an unpaid order was handed in as
     * "orderId". After that, later payment attempts reuse this order instead of creating another
     * one, until another address is picked for an order created here.
     */
    private String myOrderId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_jf_que_ren_dd;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("确认订单");
        ivBack.setVisibility(View.VISIBLE);
        goodsId = getIntent().getStringExtra("goodsId");
        num = getIntent().getStringExtra("num");
        // The hasExtra check leaves "" instead of the null getStringExtra would return, because
        // onViewClicked calls isEmpty on this value.
        myOrderId = getIntent().hasExtra("orderId") ? getIntent().getStringExtra("orderId") : "";

    }

    @Override
    public void returnAddOrder(AddOrderEntity entity) {
        // The order id is stored before the pay request is sent. If paying fails, the next tap on
        // pay retries payment for this same order and does not create a second one, unless
        // another address has been picked since.
        myOrderId = entity.getData().getOrder_id();
        // The token and user id are read again from the stored login config for each request.
        mPresenter.lodeSetPaysRequest(DataUtils.getLoginConfig(JfQueRenDdActivity.this).getToken(), DataUtils.getLoginConfig(JfQueRenDdActivity.this).getUser_id(), entity.getData().getOrder_id());

    }

    /**
     * Called after a successful payment. finish removes this screen, so going back from
     * JfZfwcActivity does not land on an order that is already paid.
     */
    @Override
    public void returnSetPays(AddOrderEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        Intent intent = new Intent();
        intent.setClass(JfQueRenDdActivity.this, JfZfwcActivity.class);
        intent.putExtra("data", entity.getData());
        startActivity(intent);
        finish();
    }


    @OnClick({R.id.iv_back, R.id.shdz_layout, R.id.fu_kuan})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.shdz_layout:
                intent.setClass(JfQueRenDdActivity.this, ShdzActivity.class);
                intent.putExtra("type", "1");
                // The picker is told type "1" and answers in onActivityResult, which checks
                // resultCode 1006.
                startActivityForResult(intent, 1006);
                break;
            case R.id.fu_kuan:
                // Example: on a fresh launch with no "orderId" extra and no address picked, both
                // values are "", so only the toast appears. When an order id was passed in, the
                // dialog opens even though no address was chosen.
                if (myShdzId.isEmpty() && myOrderId.isEmpty()) {
                    showShortToast("请添加收货地址");
                } else {
                    new JiFenZfDialog(JfQueRenDdActivity.this, new JiFenZfDialog.ShowCallBack() {
                        @Override
                        public void onShown() {

                            // Both fields are read when the dialog is shown, not when pay was
                            // tapped, so this picks up the latest address and order id.
                            if (myOrderId.isEmpty()) {
                                mPresenter.lodeAddOrderRequest(DataUtils.getLoginConfig(JfQueRenDdActivity.this).getToken(), myShdzId, DataUtils.getLoginConfig(JfQueRenDdActivity.this).getUser_id(), goodsId, num);
                            } else {
                                mPresenter.lodeSetPaysRequest(DataUtils.getLoginConfig(JfQueRenDdActivity.this).getToken(), DataUtils.getLoginConfig(JfQueRenDdActivity.this).getUser_id(), myOrderId);
                            }
                        }
                    }).show();
                }

                break;
        }
    }

    /**
     * title is ignored. Only the LoadingTip state changes.
     */
    @Override
    public void showLoading(String title) {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    /**
     * Failures only show a toast. myOrderId keeps its value, so the next pay tap retries the same
     * order.
     */
    @Override
    public void showErrorTip(String msg) {
        showToastWithImg(msg, R.mipmap.toast_custom_error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1006) {
            /**
             * 选中的收货地址
             */
            AddressListsEntity.DataBean shdz = (AddressListsEntity.DataBean) data.getSerializableExtra("shdz");

            // An order created here holds the address it was created with, so another address
            // needs a new order.
            if (!getIntent().hasExtra("orderId") && !shdz.getAddress_id().equals(myShdzId)) {
                myOrderId = "";
            }
            // Set after the comparison above so that the old and new ids can be compared first.
            myShdzId = shdz.getAddress_id();
            consignee.setText("收货人：" + shdz.getConsignee());
            mobile.setText(shdz.getMobile());
            // The display address is built by joining province, city, district and street address
            // with no separators.
            address.setText("收货地址：" + shdz.getProvince_name() + shdz.getCity_name() + shdz.getDistrict_name() + shdz.getAddress());


        }
    }
}
