/*
 * Lists the user's orders page by page, requesting them from the presenter with the saved token
 * and user id. returnCommentlists flattens each order into several rows through dingDanData and
 * hands the shared list to the adapter with setListCheck. Whether list is cleared first depends on
 * the adapter's page-bean refresh flag, which onRefresh sets and onLoadMore clears. mStartPage is
 * sent with each request, reset to 1 by onRefresh and raised by one per non-null response. The
 * LoadingTip shows loading, finish or empty, and errors change the footer depending on whether any
 * rows exist yet.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.holder.AllOrdersModel;
import com.fentavex.androidbaixing.ui.main.contract.AllOrderContract;
import com.fentavex.androidbaixing.ui.main.model.AllOrderModel;
import com.fentavex.androidbaixing.ui.main.presenter.AllOrderPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.AllOrderAdapter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseFragment;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class TuiHuanHuoFrament extends BaseFragment<AllOrderPresenter, AllOrderModel> implements AllOrderContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    private AllOrderAdapter adapter;
    private int mStartPage = 1;
    /**
     * Orders from the most recent response only; each non-null response overwrites it.
     */
    private List<OrderListsEntity.DataBean> datas;
    /**
     * Rows passed to the adapter; a refreshed page clears it and dingDanData appends one header,
     * the goods rows and one footer per order.
     */
    List<AllOrdersModel> list = new ArrayList<>();


    @Override
    protected int getLayoutResource() {
        return R.layout.tui_huan_huo_frament;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mRecycler();
    }

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AllOrderAdapter(getActivity(), list);
        adapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The adapter was just built on the empty list, so the first page is always requested
        // here, with an empty third argument and page 1.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "", mStartPage);
        }
        adapter.setOnItemClickListener(new AllOrderAdapter.OnItemClickListener() {
            Intent intent = new Intent();

            @Override
            public void setOnItemDfkClick(String orderId) {

            }

            @Override
            public void setOnItemQrshClick(String orderId) {

            }

            @Override
            public void setOnItemQuXiaoClick(String orderId) {

            }

            @Override
            public void setOnItemPingJiaClick(String orderId, OrderListsEntity.DataBean.GoodsBean goods) {

            }

            @Override
            public void setOnItemSqthClick(String orderId) {

            }

            @Override
            public void setOnItemTxfhClick(String orderId) {

            }

        });

    }


    @Override
    public void showLoading(String title) {
        // Drives the LoadingTip alone; the recycler's refresh spinner and load-more footer are set
        // separately in the result and error handlers.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void showErrorTip(String msg) {
        // With no rows, the list is reset and shown as empty, and the footer shows ERROR. With
        // rows already loaded, the spinner stops and the footer only shows THE_END.
        if (list.size() == 0) {
            irc.setRefreshing(false);
            adapter.replaceAll(list);
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        } else {
            irc.setRefreshing(false);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void returnCommentlists(OrderListsEntity entity) {
        if (entity != null) {
            // Raised on any non-null response, including an empty one, so page numbers keep rising
            // after THE_END.
            mStartPage++;
            datas = entity.getData();
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                // list is the adapter's own data, so only a refreshed page clears it.
                list.clear();
                if (entity.getData().size() > 0) {
                    dingDanData(entity.getData());
                    adapter.setListCheck(list);
                } else {
                    // An empty refresh still hands the cleared list to the adapter so no old rows
                    // stay on screen, and the LoadingTip switches to empty.
                    adapter.setListCheck(list);
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
            } else {
                if (entity.getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    // Load-more appends the new orders after the rows already in list and passes
                    // the whole list to setListCheck again.
                    dingDanData(entity.getData());
                    adapter.setListCheck(list);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    // Flattens each order into a header row (type 0), one row per goods item (type 1) and a footer row (type 2)
    private void dingDanData(List<OrderListsEntity.DataBean> data) {
        // Example: for two orders with 3 and 1 goods, list gains 5 + 3 = 8 rows, and the two
        // footers carry goodsSize 3 and 1 with each order's goods price.
        for (OrderListsEntity.DataBean dataBean : data) {
            AllOrdersModel allOrdersModel = new AllOrdersModel();
            allOrdersModel.type = 0;
            allOrdersModel.orderSn = dataBean.getOrder_sn();
            // The status fields are copied into both the header and the footer row, so each row
            // carries them without looking at the other.
            allOrdersModel.orderStatus = dataBean.getOrder_status();
            allOrdersModel.payStatus = dataBean.getPay_status();
            allOrdersModel.shippingStatus = dataBean.getShipping_status();
            list.add(allOrdersModel);
            for (OrderListsEntity.DataBean.GoodsBean goods : dataBean.getGoods()) {
                AllOrdersModel allOrdersModel1 = new AllOrdersModel();
                allOrdersModel1.type = 1;
                allOrdersModel1.goods = goods;
                list.add(allOrdersModel1);
            }
            AllOrdersModel allOrdersModel2 = new AllOrdersModel();
            allOrdersModel2.type = 2;
            allOrdersModel2.orderStatus = dataBean.getOrder_status();
            allOrdersModel2.payStatus = dataBean.getPay_status();
            allOrdersModel2.shippingStatus = dataBean.getShipping_status();
            allOrdersModel2.goodsPrice = dataBean.getGoods_price();
            // Taken from the goods list of the same order, so it matches the number of type 1 rows
            // added just above.
            allOrdersModel2.goodsSize = dataBean.getGoods().size();
            list.add(allOrdersModel2);
        }
    }

    /**
     * Puts the fragment in refresh mode and shows the spinner only when mPresenter is set, so the
     * next returnCommentlists clears list and rebuilds it.
     */
    public void myDataList() {
        if (mPresenter != null) {
            adapter.getPageBean().setRefresh(true);
            irc.setRefreshing(true);
        }
    }

    @Override
    public void onRefresh() {
        // The page and flag are reset before the request so the response replaces the rows instead
        // of appending to them.
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "", mStartPage);
    }


    @Override
    public void onLoadMore(View loadMoreView) {
        // Clearing the flag sends the response to the append branch, where an empty page turns the
        // footer to THE_END.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "", mStartPage);
    }



}
