/*
 * Shows the user's orders for one fixed status as a list with pull-to-refresh and load-more,
 * fetched page by page through the presenter. initView sets the title and builds the list, and the
 * first page is requested only if the adapter is empty. Replies come back in returnCommentlists.
 * It reads the adapter's page-bean refresh flag, set by onRefresh or onLoadMore, to choose between
 * replacing the rows and appending to them. dingDanData flattens each order into a header row, one
 * row per item and a footer row. Errors stop both the refresh spinner and the load-more footer.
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
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.holder.AllOrdersModel;
import com.fentavex.androidbaixing.ui.main.contract.TuiHuoContract;
import com.fentavex.androidbaixing.ui.main.model.TuiHuoModel;
import com.fentavex.androidbaixing.ui.main.presenter.TuiHuoPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.AllOrderAdapter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：退货
 */

public class TuiHuoActivity extends BaseActivity<TuiHuoPresenter, TuiHuoModel> implements TuiHuoContract.View, OnRefreshListener, OnLoadMoreListener {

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
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    /**
     * Next page to request. It starts at 1, onRefresh sets it back to 1, and it goes up by one on
     * each non-null reply. Example: the first load asks for 1 and the reply makes it 2, so the
     * next load-more asks for 2.
     */
    private int mStartPage = 1;
    private AllOrderAdapter adapter;
    /**
     * Status value sent with every request from this screen; nothing here changes it.
     */
    private String myStatus = "5";
    /**
     * Flat row list handed to the adapter; a refresh clears it and a load-more appends to it.
     */
    List<AllOrdersModel> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tui_huo;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        tvTitle.setText("退换货");
        ivBack.setVisibility(View.VISIBLE);
        mRecycler();


    }

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllOrderAdapter(this,list);
        adapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // Asks for the first page only while the adapter holds no rows.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(this).getToken(),
                    DataUtils.getLoginConfig(this).getUser_id(),
                    myStatus, mStartPage);
        }

        adapter.setOnItemClickListener(new AllOrderAdapter.OnItemClickListener() {
            Intent intent = new Intent();

            @Override
            public void setOnItemPingJiaClick(String id, OrderListsEntity.DataBean.GoodsBean goodsBean) {

            }

            @Override
            public void setOnItemQuXiaoClick(String id) {

            }

            @Override
            public void setOnItemDfkClick(String id) {

            }

            @Override
            public void setOnItemQrshClick(String id) {

            }

            @Override
            public void setOnItemTxfhClick(String id) {

            }

            @Override
            public void setOnItemSqthClick(String id) {

            }
        });
    }

    @Override
    public void onRefresh() {
        mStartPage = 1;
        // The flag is set before the request so that returnCommentlists clears the list rather
        // than appending to it.
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(this).getToken(),
                DataUtils.getLoginConfig(this).getUser_id(),
                myStatus, mStartPage);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // A false flag makes the reply append. mStartPage is not changed here, because the
        // previous reply already moved it on.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(this).getToken(),
                DataUtils.getLoginConfig(this).getUser_id(),
                myStatus, mStartPage);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Ends both kinds of loading: the refresh spinner stops, and THE_END stops further load-more.
     */
    @Override
    public void showErrorTip(String msg) {
        irc.setRefreshing(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
    }

    @Override
    public void returnCommentlists(OrderListsEntity entity) {
        // A null reply leaves the rows and mStartPage unchanged.
        if (entity != null) {
            // This increment runs for refresh and load-more replies alike, even when the page
            // comes back empty.
            mStartPage++;
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                // Old rows are cleared before the new ones go in, so a refresh replaces the list
                // instead of growing it.
                list.clear();
                if (entity.getData().size() > 0) {
                    dingDanData(entity.getData());
                } else {
                    // When a refresh returns no orders, the adapter gets the now-empty list and
                    // the loading tip shows its empty state.
                    adapter.setListCheck(list);
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
            } else {
                if (entity.getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    dingDanData(entity.getData());
                } else {
                    // An empty load-more page marks the end of the list.
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }


    }

    /**
     * Appends rows to list rather than replacing it. Each order adds one type-0 header row (order
     * number and statuses), then one type-1 row per item, then one type-2 footer row (statuses,
     * price, item count and order id). An order with 3 items adds 5 rows. The whole list is then
     * handed to the adapter.
     */
    private void dingDanData(List<OrderListsEntity.DataBean> data) {
        for (OrderListsEntity.DataBean dataBean : data) {
            AllOrdersModel allOrdersModel = new AllOrdersModel();
            //0为订单号
            allOrdersModel.type = 0;
            allOrdersModel.orderSn = dataBean.getOrder_sn();
            allOrdersModel.orderStatus = dataBean.getOrder_status();
            allOrdersModel.payStatus = dataBean.getPay_status();
            allOrdersModel.shippingStatus = dataBean.getShipping_status();
            list.add(allOrdersModel);
            for (OrderListsEntity.DataBean.GoodsBean goodsBean : dataBean.getGoods()) {
                AllOrdersModel allOrdersModel1 = new AllOrdersModel();
                //1为每一项
                allOrdersModel1.type = 1;
                allOrdersModel1.goods = goodsBean;
                list.add(allOrdersModel1);
            }
            AllOrdersModel allOrdersModel2 = new AllOrdersModel();
            //2为底部状态
            allOrdersModel2.type = 2;
            allOrdersModel2.orderStatus = dataBean.getOrder_status();
            allOrdersModel2.payStatus = dataBean.getPay_status();
            allOrdersModel2.shippingStatus = dataBean.getShipping_status();
            allOrdersModel2.goodsPrice = dataBean.getGoods_price();
            allOrdersModel2.goodsSize = dataBean.getGoods().size();
            allOrdersModel2.orderId = dataBean.getOrder_id();
            list.add(allOrdersModel2);
        }
        adapter.setListCheck(list);
    }

    /**
     * Only the back view is bound here, and it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
