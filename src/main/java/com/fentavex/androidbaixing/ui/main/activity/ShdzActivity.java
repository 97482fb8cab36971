/*
 * Shows the signed-in user's delivery addresses in a pull-to-refresh list, where the user can
 * edit, delete or add an address, or pick one when the screen is opened for selection. initView
 * reads the type extra and calls mRecycler, which builds the row adapter and asks the presenter
 * for the list. Results come back through returnAddressLists or showErrorTip. A delete, a pull to
 * refresh, or a child screen finishing with result code 1004 each set the page bean's refresh flag
 * before requesting again, so the next result replaces the rows instead of appending them. Every
 * request takes its token and user id from DataUtils.getLoginConfig.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.AddressListsEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.AddressListsContract;
import com.fentavex.androidbaixing.ui.main.model.AddressListsModel;
import com.fentavex.androidbaixing.ui.main.presenter.AddressListsPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class ShdzActivity extends BaseActivity<AddressListsPresenter, AddressListsModel> implements AddressListsContract.View, OnRefreshListener, OnLoadMoreListener {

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
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.tjdz_bt)
    TextView tjdzBt;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    /**
     * Built once in mRecycler; its page bean's refresh flag decides whether returnAddressLists
     * replaces the rows or appends to them.
     */
    private CommonRecycleViewAdapter<AddressListsEntity.DataBean> adapter;
    /**
     * Intent extra read in initView; only the value "1" makes a row tap return that address to the
     * caller.
     */
    private String type;
    @Override
    public int getLayoutId() {
        return R.layout.activity_shdz;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so its replies arrive in
        // returnAddressLists, returnAddressDel and showErrorTip.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("收货地址");
        ivBack.setVisibility(View.VISIBLE);
        type = getIntent().getStringExtra("type");
        mRecycler();

    }
    /**
     * Last address list received: returnAddressLists points it at the response data, showErrorTip
     * empties it, and onLoadMore only checks whether it has entries.
     */
    List<AddressListsEntity.DataBean> list = new ArrayList<>();

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecycleViewAdapter<AddressListsEntity.DataBean>(this, R.layout.item_news_shdz) {
            @Override
            public void convert(ViewHolderHelper helper, final AddressListsEntity.DataBean address) {

                helper.setText(R.id.consignee, "收货人：" + address.getConsignee());
                helper.setText(R.id.mobile, address.getMobile());
                // The four address parts are joined with no separator, e.g. parts A, B, C and D
                // show as "收货地址：ABCD".
                helper.setText(R.id.address, "收货地址：" + address.getProvince_name() + address.getCity_name() + address.getDistrict_name() + address.getAddress());
                // Only "0" counts as not default and shows a grey label with the empty check icon;
                // any other value, e.g. "1", shows orange text and the filled check icon.
                if (address.getIs_default().equals("0")) {
                    helper.setTextColor(R.id.is_default_tv, Color.parseColor("#999999"));
                    helper.setImageResource(R.id.is_default_img, R.mipmap.kong_gou_img);
                } else {
                    helper.setTextColor(R.id.is_default_tv, Color.parseColor("#FA7C20"));
                    helper.setImageResource(R.id.is_default_img, R.mipmap.gou_img);
                }

                helper.setOnClickListener(R.id.address_edit_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(ShdzActivity.this, TjshdzActivity.class);
                        // Passes this address under "edit" with type "2", while the add button
                        // sends type "1". Both use request code 1004.
                        intent.putExtra("type", "2");
                        intent.putExtra("edit", address);
                        startActivityForResult(intent, 1004);
                    }
                });
                helper.setOnClickListener(R.id.address_del_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // showLoading ignores the title and only switches loadedTip to its loading
                        // state; the delete reply arrives in returnAddressDel.
                        showLoading("加载中...");
                        mPresenter.lodeAddressDelRequest(DataUtils.getLoginConfig(ShdzActivity.this).getToken(),
                                DataUtils.getLoginConfig(ShdzActivity.this).getUser_id(),address.getAddress_id());
                    }
                });
                helper.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In selection mode the chosen address goes back under "shdz" with result
                        // code 1006 and this screen closes; in any other mode a row tap does
                        // nothing.
                        if (type.equals("1")) {
                            Intent intent = new Intent();
                            intent.putExtra("shdz", address);
                            setResult(1006, intent);
                            finish();
                        }
                    }
                });
            }
        };
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // Requests the first list only while the adapter holds no rows.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeAddressListsRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id());
        }
    }

    @Override
    public void returnAddressLists(AddressListsEntity entity) {
        if (entity != null) {
            list = entity.getData();
            // After a refresh the response replaces every row and the spinner stops. Otherwise it
            // is treated as a load-more page: it is appended when it has entries, and an empty
            // page switches the footer to THE_END.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(entity.getData());
            } else {
                if(entity.getData().size() > 0){
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(entity.getData());
                }else{
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void returnAddressDel(GeneralEntity entity) {
        // After a delete the whole list is reloaded. Setting the refresh flag first makes
        // returnAddressLists replace the rows rather than append them.
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeAddressListsRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id());
    }

    @OnClick({R.id.iv_back, R.id.tjdz_bt})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tjdz_bt:
                intent.setClass(this, TjshdzActivity.class);
                intent.putExtra("type", "1");
                // The reload in onActivityResult depends on the result code that TjshdzActivity
                // sets, not on this request code.
                startActivityForResult(intent, 1004);
                break;
        }
    }

    @Override
    public void onRefresh() {
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeAddressListsRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id());
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // No further page is ever fetched: with rows present the footer is marked THE_END, and
        // with none it is left as it is.
        if (list.size() > 0) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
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
        // Stops the refresh spinner for every error, so a failed reload does not leave it
        // spinning.
        irc.setRefreshing(false);
        // Only the exact message "没有数据" clears the list and shows the empty state. Other errors
        // leave the rows unchanged.
        if (msg.equals("没有数据")) {
            list.clear();
            adapter.replaceAll(list);
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Tests the result code, not the request code. A child finishing with 1004 triggers a full
        // reload; any other result leaves the list as it was.
        if (resultCode == 1004) {
            adapter.getPageBean().setRefresh(true);
            irc.setRefreshing(true);
            mPresenter.lodeAddressListsRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id());
        }
    }
}
