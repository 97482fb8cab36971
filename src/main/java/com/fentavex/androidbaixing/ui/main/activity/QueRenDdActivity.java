/*
 * Shows an order before payment and places it. It reads the purchase mode and item or cart ids
 * from the launching intent, asks the presenter for a price, and fills in address, total, shipping
 * and a list of line items from the reply. Tapping shdz_layout picks another address for a fresh
 * price request. Tapping fu_kuan sends an order built from the returned line items and opens
 * ZhiFuActivity with the new order id. The price reply sets mData and myShdzId, and later requests
 * rely on both.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.AddOrderEntity;
import com.fentavex.androidbaixing.bean.AddressListsEntity;
import com.fentavex.androidbaixing.bean.PayPriceEntity;
import com.fentavex.androidbaixing.bean.SetPayEntity;
import com.fentavex.androidbaixing.ui.main.contract.PayPriceContract;
import com.fentavex.androidbaixing.ui.main.model.PayPriceModel;
import com.fentavex.androidbaixing.ui.main.presenter.PayPricePresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonutils.SPUtils;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;

/**
 * 确认订单
 */
public class QueRenDdActivity extends BaseActivity<PayPricePresenter, PayPriceModel> implements PayPriceContract.View {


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
    @Bind(R.id.consignee)
    TextView consignee;
    @Bind(R.id.mobile)
    TextView mobile;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.cb_event)
    RadioButton cbEvent;
    @Bind(R.id.prices)
    TextView prices;
    @Bind(R.id.fu_kuan_layout)
    LinearLayout fuKuanLayout;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.shdz_layout)
    LinearLayout shdzLayout;
    @Bind(R.id.yun_fei)
    TextView yunFei;
    @Bind(R.id.fu_kuan)
    TextView fuKuan;
    /**
     * Holds the line items from the price reply; its refresh flag decides whether a reply replaces
     * or appends rows.
     */
    private CommonRecycleViewAdapter<PayPriceEntity.DataBean.ListsBean> adapter;
    /**
     * "buynow" fills goodsId, specId and num, and "gouwu" fills carid; any fields the mode does
     * not fill are sent as empty strings.
     */
    private String type = "";
    private String goodsId = "";
    private String specId = "";
    private ArrayList<String> carIds;
    private String num = "";
    private PayPriceEntity.DataBean mData;
    /**
     * Null on the first price request; after that it is set from each reply or from the address
     * picked in onActivityResult.
     */
    private String myShdzId;


    /**
     * Built once in mInit and reused by every price request, including the one after an address
     * change.
     */
    StringBuffer carid = new StringBuffer();
    private String shareGoodsId = "";
    /**
     * Read from shared preferences and sent only with the order request, never with price
     * requests.
     */
    private String myInvite = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_que_ren_dd;
    }

    @Override
    public void initPresenter() {
        // mRecyclerView sends a request through mPresenter, so the view and model must be attached
        // before initView runs.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("确认订单");
        ivBack.setVisibility(View.VISIBLE);
        // mInit must run first because the price request in mRecyclerView reads type, ids and num.
        mInit();
        mRecyclerView();
    }

    private void mInit() {
        myInvite = SPUtils.getSharedStringData(this, "my_invite");
        shareGoodsId = SPUtils.getSharedStringData(this, "share_goods_id");
        type = getIntent().getStringExtra("type");
        if (type.equals("buynow")) {
            goodsId = getIntent().getStringExtra("goodsId");
            specId = getIntent().getStringExtra("specId");
            num = getIntent().getStringExtra("num");
        } else if (type.equals("gouwu")) {
            carIds = getIntent().getStringArrayListExtra("carIds");
            // Cart ids are joined with commas, e.g. [12, 15] becomes "12,15," and then "12,15"
            // after the last comma is removed; this needs at least one id.
            for (String s : carIds) {
                carid.append(s + ",");
            }
            carid.deleteCharAt(carid.length() - 1);
        }
    }

    private void mRecyclerView() {
        irc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecycleViewAdapter<PayPriceEntity.DataBean.ListsBean>(this, R.layout.item_que_ren_dd) {
            @Override
            public void convert(ViewHolderHelper helper, PayPriceEntity.DataBean.ListsBean goods) {
                helper.setImageUrl(R.id.original_img, goods.getOriginal_img());
                helper.setText(R.id.goods_name, goods.getGoods_name());
                helper.setText(R.id.goods_num, "x" + goods.getGoods_num());
                helper.setText(R.id.shop_price, "¥" + goods.getShop_price());
                helper.setText(R.id.price, "¥" + goods.getTotal_price());
                // Attributes are joined the same way, e.g. ["red", "XL"] gives "red,XL"; with
                // none, attr_name is left as it is.
                if (goods.getAttrX().size() > 0) {
                    StringBuffer attr = new StringBuffer();
                    for (String attrValue : goods.getAttrX()) {
                        attr.append(attrValue);
                        attr.append(",");
                    }
                    attr.deleteCharAt(attr.length() - 1);
                    helper.setText(R.id.attr_name, attr.toString());
                }

            }
        };
        irc.setAdapter(adapter);
        // The price request is sent only while the adapter has no rows.
        if (adapter.getSize() <= 0) {
            mPresenter.lodePayPriceRequest(DataUtils.getLoginConfig(this).getToken(),
                    DataUtils.getLoginConfig(this).getUser_id(), carid.toString(), type, goodsId, specId, num, myShdzId);
        }
    }

    @Override
    public void returnPayPrice(PayPriceEntity entity) {
        mData = entity.getData();
        // Keeps the server's chosen address id so that the order request, and any later price
        // request, use the address shown.
        myShdzId = mData.getAddress().getAddress_id();

        consignee.setText("收货人：" + mData.getAddress().getConsignee());
        mobile.setText(mData.getAddress().getMobile());
        prices.setText("￥" + mData.getTotal_price());
        address.setText("收货地址：" + mData.getAddress().getProvince_name()
                + mData.getAddress().getCity_name()
                + mData.getAddress().getDistrict_name()
                + mData.getAddress().getAddress());
        // The comparison is on text, so only exactly "0" hides the shipping line; "8.00", for
        // example, is shown with its label.
        if (entity.getData().getShipping_price().equals("0")) {
            yunFei.setText("");
        } else {
            yunFei.setText("运费：¥" + entity.getData().getShipping_price());
        }

        // This null check comes after entity has already been dereferenced, so it never
        // guards the earlier lines.
        if (entity != null) {
            // On refresh an empty list shows the empty tip; when appending, an empty list marks
            // the footer as the end.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                if (entity.getData().getLists().size() > 0) {
                    adapter.replaceAll(entity.getData().getLists());
                } else {
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
            } else {
                if (entity.getData().getLists().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(entity.getData().getLists());
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void returnAddOrder(AddOrderEntity entity) {
        Intent intent = new Intent();
        intent.setClass(this, ZhiFuActivity.class);
        intent.putExtra("orderId", entity.getData().getOrder_id());
        // finish() removes this screen, so going back from payment skips the confirmation.
        intent.putExtra("type", "pt");
        startActivity(intent);
        finish();
    }

    @Override
    public void returnSetPay(SetPayEntity entity) {
        Intent intent = new Intent();
        intent.setClass(this, ZfwcActivity.class);
        // The pay result goes to ZfwcActivity, and this screen closes.
        intent.putExtra("data", entity.getData());
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.fu_kuan, R.id.shdz_layout})
    public void onViewClicked(View view) {
        // The intent is only used in the shdz_layout case.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.shdz_layout:
                intent.setClass(this, ShdzActivity.class);
                intent.putExtra("type","1");
                // onActivityResult tests the result code, not the request code, against 1006, so
                // the picker must return 1006 for a choice to apply.
                startActivityForResult(intent,1006);
                break;
            case R.id.fu_kuan:
                // No order before the price has arrived; a failed price request has shown why.
                if (mData == null) {
                    break;
                }
                StringBuffer carIds = new StringBuffer();
                // Ids come from the returned line items, not from the intent, so a buy-now order
                // also sends the id of its single row.
                for (PayPriceEntity.DataBean.ListsBean listsBean : mData.getLists()) {
                    carIds.append(listsBean.getId() + ",");
                }
                // This needs at least one line item; an empty list throws.
                carIds.deleteCharAt(carIds.length() - 1);
                // The payment method is always "alipay"; the address is the most recent one from a
                // reply or a pick.
                mPresenter.lodeAddOrderRequest(DataUtils.getLoginConfig(this).getToken(),
                        DataUtils.getLoginConfig(this).getUser_id(),
                        myShdzId, carIds.toString(), "alipay", type, goodsId, specId, num,myInvite,shareGoodsId);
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
        // Request errors appear as an error toast; the loading tip is not changed here.
        showToastWithImg(msg, R.mipmap.toast_custom_error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==1006){
            // The result must carry a serializable "shdz" entry; its id is sent in a new price
            // request so the shipping and total shown match the new address.
            AddressListsEntity.DataBean shdz= (AddressListsEntity.DataBean) data.getSerializableExtra("shdz");
            myShdzId=shdz.getAddress_id();
            mPresenter.lodePayPriceRequest(DataUtils.getLoginConfig(this).getToken(),
                    DataUtils.getLoginConfig(this).getUser_id(), carid.toString(), type, goodsId, specId, num, myShdzId);
        }
    }
}
