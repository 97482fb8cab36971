/*
 * Shows the logged-in user's collection as a pull-to-refresh list and opens a goods detail screen
 * when an item is tapped. Requests go through the presenter with the token and user id from
 * DataUtils.getLoginConfig; results arrive in returnCollection and errors in showErrorTip. The
 * adapter's page bean refresh flag links these: onRefresh and onActivityResult set it before
 * requesting, and returnCollection applies data only while it is set. Load-more is never served.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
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
import com.fentavex.androidbaixing.bean.CollectionEntity;
import com.fentavex.androidbaixing.ui.main.contract.CollectionContract;
import com.fentavex.androidbaixing.ui.main.model.CollectionModel;
import com.fentavex.androidbaixing.ui.main.presenter.CollectionPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class ShouCangActivity extends BaseActivity<CollectionPresenter, CollectionModel> implements CollectionContract.View, OnRefreshListener, OnLoadMoreListener {
    private CommonRecycleViewAdapter<CollectionEntity.DataBean> adapter;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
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
    /**
     * Nothing in this class adds to this list, so it stays empty here and showErrorTip's
     * replaceAll(list) clears the displayed rows.
     */
    List<CollectionEntity.DataBean> list = new ArrayList<>();
    private String goodsId;
    private int mStartPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ping_jia;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("收藏列表");
        ivBack.setVisibility(View.VISIBLE);
        mRecycler();
    }

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(this));
        // convert fills one row per collection entry: image URL, name, and both prices prefixed
        // with the yen sign, so a shop price of 12.50 shows as ¥12.50.
        adapter = new CommonRecycleViewAdapter<CollectionEntity.DataBean>(this, R.layout.item_shou_cang) {
            @Override
            public void convert(ViewHolderHelper helper, final CollectionEntity.DataBean goods) {
                helper.setImageUrl(R.id.original_img, goods.getOriginal_img());
                helper.setText(R.id.goods_name, goods.getGoods_name());
                helper.setText(R.id.shop_price, "¥" + goods.getShop_price());
                helper.setText(R.id.market_price, "¥" + goods.getMarket_price());
                helper.setFlags(R.id.market_price);
                // Tapping a row opens SpxqActivity with the entry's goods_id under the key
                // goods_id and request code 1008, which onActivityResult matches to reload the
                // list.
                helper.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(ShouCangActivity.this, SpxqActivity.class);
                        intent.putExtra("goods_id", goods.getGoods_id());
                        startActivityForResult(intent, 1008);
                    }
                });
            }
        };
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // Requests data only while the adapter holds no items; the response is then applied in
        // returnCollection only if the page bean's refresh flag is already set.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeCollectionRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id());
        }
    }


    @Override
    public void returnCollection(CollectionEntity entity) {
        if (entity != null) {
            // Data is applied only when the refresh flag is set, which onRefresh and
            // onActivityResult ensure. A null entity leaves both the list and the refresh state
            // untouched. replaceAll swaps in the whole response instead of appending.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(entity.getData());
            }
        }
    }

    @OnClick({ R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The flag must be set before the request so that returnCollection accepts the response.
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeCollectionRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id());
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // No further pages are requested; every load-more attempt just marks the footer as the
        // end.
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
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
        // Stops the spinner so a failed reload does not leave it running, then shows the empty
        // list instead of the previous rows.
        irc.setRefreshing(false);
        adapter.replaceAll(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the request-1008 detail screen reloads the collection, whatever
        // resultCode or data it carries.
        if (requestCode == 1008) {
            adapter.getPageBean().setRefresh(true);
            irc.setRefreshing(true);
            mPresenter.lodeCollectionRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id());
        }
    }

}
