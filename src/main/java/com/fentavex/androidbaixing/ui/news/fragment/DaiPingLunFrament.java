/*
 * Shows orders fetched page by page from the presenter, with "4" as the third request argument,
 * and lets the user open a review screen for an order's goods. Responses arrive in
 * returnCommentlists, which flattens each order into header, goods and footer rows in the list the
 * adapter displays. Pull-to-refresh resets the page counter to 1 and sets the adapter's refresh
 * flag, so the next response replaces the rows. Load-more clears that flag, so the response is
 * appended instead. A result code of 1009 from the review screen marks the list for refresh.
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
import com.fentavex.androidbaixing.ui.main.activity.AddPingJiaActivity;
import com.fentavex.androidbaixing.ui.main.contract.AllOrderContract;
import com.fentavex.androidbaixing.ui.main.model.AllOrderModel;
import com.fentavex.androidbaixing.ui.main.presenter.AllOrderPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.AllOrderAdapter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseFragment;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class DaiPingLunFrament extends BaseFragment<AllOrderPresenter, AllOrderModel> implements AllOrderContract.View, OnRefreshListener, OnLoadMoreListener {
    /**
     * The adapter's own rows: a refresh clears and refills it, a load-more appends the next page.
     */
    List<AllOrdersModel> list = new ArrayList<>();
    /**
     * Built in mRecycler over list. Its page bean's refresh flag decides whether a response
     * replaces the rows or extends them.
     */
    private AllOrderAdapter adapter;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    private List<OrderListsEntity.DataBean> datas;
    /**
     * Page number for the next request. It is 1 at start and after a refresh and rises by one for
     * each non-null response, so the first load asks for page 1 and the first load-more for page
     * 2.
     */
    private int mStartPage = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.dai_ping_lun_frament;
    }

    @Override
    public void initPresenter() {
        // Hands this fragment and the model to the presenter, so its results come back through
        // returnCommentlists, showLoading, stopLoading and showErrorTip.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mRecycler();
    }

    /**
     * 重新刷新数据
     */
    public void myDataList() {
        // Does nothing until a presenter exists. It sends no request and leaves mStartPage as it
        // is. It only flags the next response as a refresh and shows the spinner.
        if (mPresenter != null) {
            adapter.getPageBean().setRefresh(true);
            irc.setRefreshing(true);

        }

    }

    /**
     * 初始化RecyclerView
     */
    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AllOrderAdapter(getActivity(), list);
        adapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // Only an empty adapter at setup triggers this first request for page 1. Later pages come
        // from onLoadMore and onRefresh.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "4", mStartPage);
        }
        //点击事件
        adapter.setOnItemClickListener(new AllOrderAdapter.OnItemClickListener() {
            // One Intent is shared by every click, and each review click overwrites its target
            // class and both extras.
            Intent intent = new Intent();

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
            public void setOnItemPingJiaClick(String id, OrderListsEntity.DataBean.GoodsBean goods) {
                intent.setClass(getActivity(), AddPingJiaActivity.class);
                intent.putExtra("orderId", id);
                intent.putExtra("goods", goods);
                // The review screen is started for a result. onActivityResult reacts to result
                // code 1009 and does not check this request code.
                startActivityForResult(intent, 1009);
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
    public void returnCommentlists(OrderListsEntity entity) {
        // A null response leaves the rows, footer and page counter untouched.
        if (entity != null) {
            // The counter advances even when the returned page is empty.
            mStartPage++;
            datas = entity.getData();

            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                // list is the adapter's own data, so only a refresh clears it.
                list.clear();
                if (entity.getData().size() > 0) {
                    dingDanData(entity.getData());
                    adapter.setListCheck(list);
                } else {
                    adapter.setListCheck(list);
                    // An empty first page leaves the cleared list in the adapter and shows the
                    // empty tip.
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
            } else {
                if (entity.getData().size() > 0) {
                    // A non-empty next page hides the loading footer and appends its rows. An
                    // empty one shows THE_END and adds nothing.
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    dingDanData(entity.getData());
                    adapter.setListCheck(list);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }

            }
        }
    }

    /**
     * Appends to list without clearing it, so a load-more page follows the rows already shown. For
     * example, an order with 2 goods adds 4 rows: a header, two goods rows and a footer.
     */
    private void dingDanData(List<OrderListsEntity.DataBean> data) {
        for (OrderListsEntity.DataBean dataBean : data) {
            // 0: header, 1: goods item, 2: footer with actions
            AllOrdersModel allOrdersModel = new AllOrdersModel();
            allOrdersModel.type = 0;
            allOrdersModel.orderSn = dataBean.getOrder_sn();
            allOrdersModel.orderStatus = dataBean.getOrder_status();
            allOrdersModel.payStatus = dataBean.getPay_status();
            allOrdersModel.shippingStatus = dataBean.getShipping_status();
            list.add(allOrdersModel);
            for (OrderListsEntity.DataBean.GoodsBean goodsBean : dataBean.getGoods()) {
                AllOrdersModel model = new AllOrdersModel();
                model.type = 1;
                model.goods = goodsBean;
                list.add(model);
            }
            AllOrdersModel allOrdersFootModel = new AllOrdersModel();
            allOrdersFootModel.type = 2;
            allOrdersFootModel.orderStatus = dataBean.getOrder_status();
            allOrdersFootModel.payStatus = dataBean.getPay_status();
            allOrdersFootModel.shippingStatus = dataBean.getShipping_status();
            allOrdersFootModel.goodsPrice = dataBean.getGoods_price();
            // Counts the order's goods, e.g. 2 for an order holding two goods.
            allOrdersFootModel.goodsSize = dataBean.getGoods().size();
            allOrdersFootModel.orderId = dataBean.getOrder_id();
            // The footer takes the first goods item, so each order must carry at least one goods
            // entry or get(0) throws.
            allOrdersFootModel.goods = dataBean.getGoods().get(0);
            list.add(allOrdersFootModel);
        }

    }

    /**
     * 刷新的方法
     */
    @Override
    public void onRefresh() {
        // Starts again from page 1, and the response then clears list before refilling it.
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "4", mStartPage);
    }

    /**
     * 上拉加载的方法
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        // Clearing the flag makes returnCommentlists append the page instead of replacing the
        // rows.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        // Requests mStartPage as it stands, which is one past the last page received.
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "4", mStartPage);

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
        // With no rows yet, the error shows the empty tip and an error footer over an empty
        // adapter. With rows shown, they are kept and the footer becomes THE_END.
        if (list.size() == 0) {
            irc.setRefreshing(false);
            list.clear();
            adapter.replaceAll(list);
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        } else {
            irc.setRefreshing(false);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with code 1009 triggers the refresh, whichever screen returned it.
        if (resultCode == 1009) {
            myDataList();
        }
    }
}
