/*
 * Shows a paged, pull-to-refresh order list fetched with status argument "1" and the token and
 * user id from the saved login config, and lets a row cancel its order or open ZhiFuActivity for
 * it. Responses reach returnCommentlists, which rebuilds or extends the header, goods and footer
 * rows in the list the adapter was built over, as the page bean refresh flag says. mStartPage is
 * the next page: onRefresh sets it to 1, onLoadMore asks for it, and each non-null response raises
 * it. A cancel result shows its message and triggers a reload from page 1.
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
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.holder.AllOrdersModel;
import com.fentavex.androidbaixing.ui.main.activity.ZhiFuActivity;
import com.fentavex.androidbaixing.ui.main.contract.DaiFuKuanContract;
import com.fentavex.androidbaixing.ui.main.model.DaiFuKuanModel;
import com.fentavex.androidbaixing.ui.main.presenter.DaiFuKuanPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.AllOrderAdapter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseFragment;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

/**
 * 待付款Frament
 */

public class DaiFuKuanFrament extends BaseFragment<DaiFuKuanPresenter, DaiFuKuanModel> implements DaiFuKuanContract.View, OnRefreshListener, OnLoadMoreListener {
    private AllOrderAdapter adapter;
    private List<OrderListsEntity.DataBean> datas;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    private int mStartPage = 1;
    /**
     * Rows the adapter shows; it was built over this list, which is cleared and refilled in place.
     */
    List<AllOrdersModel> list = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.dai_fu_kuan_frament;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mRecycler();
    }

    /**
     * Sends no request itself: it flags the next result as a refresh and starts the indicator, and
     * is skipped while mPresenter is null.
     */
    public void myDataList() {
        if (mPresenter != null) {
            adapter.getPageBean().setRefresh(true);
            irc.setRefreshing(true);
        }
    }

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AllOrderAdapter(getActivity(), list);
        adapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The first request is sent only while the adapter has no rows.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "1", mStartPage);
        }
        // One Intent serves every Dfk click; setClass and the two extras overwrite the same values
        // each time.
        adapter.setOnItemClickListener(new AllOrderAdapter.OnItemClickListener() {
            Intent intent = new Intent();

            @Override
            public void setOnItemQuXiaoClick(String orderId) {
                // Asks the presenter to cancel the row's order; the answer comes back in
                // returnCancelOrder.
                mPresenter.lodeCancelOrderRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), orderId);
            }

            @Override
            public void setOnItemDfkClick(String orderId) {

                intent.setClass(getActivity(), ZhiFuActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("type", "pt");
                startActivity(intent);
            }

            // The Qrsh, PingJia, Txfh and Sqth callbacks do nothing in this list.
            @Override
            public void setOnItemQrshClick(String orderId) {

            }

            @Override
            public void setOnItemPingJiaClick(String orderId, OrderListsEntity.DataBean.GoodsBean goods) {

            }

            @Override
            public void setOnItemTxfhClick(String orderId) {

            }

            @Override
            public void setOnItemSqthClick(String orderId) {

            }
        });
    }

    @Override
    public void returnCommentlists(OrderListsEntity entity) {
        if (entity != null) {
            // Raised even when the page is empty, so the next load-more asks for the page after
            // it.
            mStartPage++;
            datas = entity.getData();
            // On refresh the old rows go first; dingDanData then pushes the new ones to the
            // adapter, so only the empty case calls setListCheck here.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                list.clear();
                if (entity.getData().size() > 0) {
                    dingDanData(entity.getData());
                } else {
                    adapter.setListCheck(list);
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
            } else {
                // Load-more appends after the shown rows and hides the footer; an empty page marks
                // the footer as the end instead.
                if (entity.getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    dingDanData(entity.getData());
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void returnCancelOrder(GeneralEntity entity) {
        // Only the message is read from the cancel result; the list is reloaded whatever it says.
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        // myDataList's setRefreshing(true) has the list call onRefresh, which reloads page 1.
        myDataList();
    }

    /**
     * Appends 2 + n rows per order, n being its goods count: a type 0 header, one type 1 row per
     * goods item, and a type 2 footer that, unlike the header, also carries the order id. Orders
     * with 2 and 0 goods add 4 + 2 = 6 rows. The list is handed to the adapter once, after every
     * order is added.
     */
    private void dingDanData(List<OrderListsEntity.DataBean> data) {
        for (OrderListsEntity.DataBean dataBean : data) {
            //订单编号类型
            AllOrdersModel allOrdersModel = new AllOrdersModel();
            allOrdersModel.type = 0;
            allOrdersModel.orderSn = dataBean.getOrder_sn();
            allOrdersModel.orderStatus = dataBean.getOrder_status();
            allOrdersModel.payStatus = dataBean.getPay_status();
            allOrdersModel.shippingStatus = dataBean.getShipping_status();
            list.add(allOrdersModel);
            //商品类型
            for (OrderListsEntity.DataBean.GoodsBean goodsBean : dataBean.getGoods()) {
                AllOrdersModel allOrdersModel1 = new AllOrdersModel();
                allOrdersModel1.type = 1;
                allOrdersModel1.goods = goodsBean;
                list.add(allOrdersModel1);
            }
            //底部
            AllOrdersModel allOrdersModel2 = new AllOrdersModel();
            allOrdersModel2.type = 2;
            allOrdersModel2.orderStatus = dataBean.getOrder_status();
            allOrdersModel2.payStatus = dataBean.getPay_status();
            allOrdersModel2.shippingStatus = dataBean.getShipping_status();
            allOrdersModel2.goodsPrice = dataBean.getGoods_price();
            allOrdersModel2.goodsSize = dataBean.getGoods().size();
            allOrdersModel2.orderId=dataBean.getOrder_id();
            list.add(allOrdersModel2);
        }
        adapter.setListCheck(list);
    }

    @Override
    public void onRefresh() {
        // Page 1 plus the refresh flag make returnCommentlists replace the rows instead of
        // appending.
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "1", mStartPage);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The flag is cleared so the response appends; mStartPage was already advanced by the last
        // response.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "1", mStartPage);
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
        // list holds the rows shown, so this branch is taken when nothing is shown.
        if (list.size() == 0) {
            irc.setRefreshing(false);
            list.clear();
            // list is already empty, so replaceAll leaves the adapter with no rows before the
            // empty tip shows.
            adapter.replaceAll(list);
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        } else {
            // If rows are already shown, a failure keeps them, stops the indicator and ends the
            // footer.
            irc.setRefreshing(false);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }
}
