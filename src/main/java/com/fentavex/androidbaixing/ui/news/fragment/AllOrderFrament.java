/*
 * Shows the signed-in user's orders as a pull-to-refresh, paged list and passes order actions to
 * the presenter. initView builds the adapter and asks for page 1. returnCommentlists receives each
 * page, expands every order into rows in the shared list and hands that list to the adapter.
 * onRefresh and onLoadMore set the adapter's page-bean refresh flag before requesting, and the
 * reply reads that flag to choose between replacing and appending. Cancel, confirm and return
 * replies show the message and switch back to refresh mode through myDataList.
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
import com.fentavex.androidbaixing.ui.main.activity.AddPingJiaActivity;
import com.fentavex.androidbaixing.ui.main.activity.ZhiFuActivity;
import com.fentavex.androidbaixing.ui.main.contract.AllOrdersContract;
import com.fentavex.androidbaixing.ui.main.model.AllsOrderModel;
import com.fentavex.androidbaixing.ui.main.presenter.AllOrdersPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.AllOrderAdapter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseFragment;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

/***
 * 全部订单列表的Fragment类
 */
public class AllOrderFrament extends BaseFragment<AllOrdersPresenter, AllsOrderModel>
        implements AllOrdersContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc)
    IRecyclerView irc;

    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    private AllOrderAdapter adapter;
    /**
     * The adapter's own rows: a refresh clears and refills it, a load-more appends the next page.
     */
    List<AllOrdersModel> list = new ArrayList<AllOrdersModel>();
    /**
     * Next page number to request. It starts at 1, goes up by one on every non-null reply, and
     * onRefresh puts it back to 1. For example, the first load asks for 1 (then 2), a load-more
     * asks for 2 (then 3), and a refresh asks for 1 again.
     */
    private int mStartPage = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.all_order_frament;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model, so its replies arrive in the returnXxx
        // and showXxx methods here.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mRecycler();
    }

    /***
     * 当前页面运行时刷新接口
     */
    public void myDataList() {
        // Sets refresh mode and turns the spinner on, but sends no request and leaves mStartPage
        // as it is. The null check skips both while no presenter is attached.
        if (mPresenter != null) {
            adapter.getPageBean().setRefresh(true);
            irc.setRefreshing(true);
        }
    }

    /***
     * 设置RecyclerView
     */
    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AllOrderAdapter(getActivity(), list);
        adapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);

        // The adapter was just created over the empty list, so this first request for page
        // mStartPage (1) is made whenever the view is built.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "0", mStartPage);
        }
        adapter.setOnItemClickListener(new AllOrderAdapter.OnItemClickListener() {
            // One Intent is shared by the click handlers; each sets its target class and its own
            // extras before launching.
            Intent intent = new Intent();

            @Override
            public void setOnItemPingJiaClick(String orderId, OrderListsEntity.DataBean.GoodsBean goods) {
                intent.setClass(getActivity(), AddPingJiaActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("goods", goods);
                // Request code 1009; onActivityResult reloads when the returned result code is
                // also 1009.
                startActivityForResult(intent, 1009);
            }

            @Override
            public void setOnItemQuXiaoClick(String orderId) {
                mPresenter.lodeCancelOrderRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), orderId);
            }

            @Override
            public void setOnItemDfkClick(String orderId) {
                intent.setClass(getActivity(), ZhiFuActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("type", "pt");
                startActivity(intent);
            }

            @Override
            public void setOnItemQrshClick(String orderId) {
                mPresenter.lodeConfirmOrderRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), orderId);
            }

            @Override
            public void setOnItemTxfhClick(String orderId) {
                // Only shows a toast; no request is made for this action.
                showShortToast("提醒成功");
            }

            @Override
            public void setOnItemSqthClick(String orderId) {
                mPresenter.lodeReturnOrderRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), orderId);
            }
        });
    }

    @Override
    public void returnCommentlists(OrderListsEntity entity) {
        if (entity != null) {
            // Counted before the branches, so an empty load-more page still moves mStartPage
            // forward.
            mStartPage++;
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                // A refresh replaces every row, so the old rows go before the new page is expanded
                // into list.
                list.clear();
                if (entity.getData().size() > 0) {
                    dingDanData(entity.getData());
                    adapter.setListCheck(list);
                } else {
                    // An empty refresh leaves list empty; the adapter is told so before the tip
                    // shows.
                    adapter.setListCheck(list);
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);

                }

            } else {
                if (entity.getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    // Appends to list, then passes the whole list, old and new rows, to the
                    // adapter.
                    dingDanData(entity.getData());
                    adapter.setListCheck(list);
                } else {
                    // An empty load-more page marks the footer as the end and leaves the rows
                    // unchanged.
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    /***
     * 设置订单类型
     *
     * @param data 获取的数据
     */
    private void dingDanData(List<OrderListsEntity.DataBean> data) {
        // Each order becomes one header row (type 0), one row per goods entry (type 1) and one
        // footer row (type 2). For example, an order with 2 goods adds 4 rows, and the footer
        // holds goodsSize 2.
        for (OrderListsEntity.DataBean dataBean : data) {
            AllOrdersModel model = new AllOrdersModel();
            model.type = 0;
            model.orderSn = dataBean.getOrder_sn();
            model.orderStatus = dataBean.getOrder_status();
            model.payStatus = dataBean.getPay_status();
            model.shippingStatus = dataBean.getShipping_status();
            list.add(model);
            for (OrderListsEntity.DataBean.GoodsBean goodsBean : dataBean.getGoods()) {
                AllOrdersModel models = new AllOrdersModel();
                models.type = 1;
                models.goods = goodsBean;
                list.add(models);
            }
            AllOrdersModel orderModel = new AllOrdersModel();
            orderModel.type = 2;
            orderModel.orderStatus = dataBean.getOrder_status();
            orderModel.payStatus = dataBean.getPay_status();
            orderModel.shippingStatus = dataBean.getShipping_status();
            orderModel.goodsPrice = dataBean.getGoods_price();
            orderModel.goodsSize = dataBean.getGoods().size();
            orderModel.orderId = dataBean.getOrder_id();
            // The footer row takes the first goods entry, so each order is expected to carry at
            // least one.
            orderModel.goods = dataBean.getGoods().get(0);
            list.add(orderModel);
        }
    }

    @Override
    public void returnConfirmOrder(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        // Refresh mode is set so the next reply replaces the rows instead of appending to them.
        myDataList();
    }

    @Override
    public void returnReturnOrder(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        myDataList();
    }

    @Override
    public void returnCancelOrder(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        myDataList();
    }

    /***
     * RecyclerView下拉刷新获取数据接口
     */
    @Override
    public void onRefresh() {
        // Back to page 1 and refresh mode before the request, so returnCommentlists clears list
        // and refills it.
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "0", mStartPage);
    }

    /***
     * RecyclerView上拉加载获取数据接口
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        // The refresh flag is off so the reply appends; mStartPage already holds the next page
        // from the last reply.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "0", mStartPage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen that returns result code 1009 triggers the reload, whatever request started
        // it.
        if (resultCode == 1009) {
            myDataList();
        }
    }

    /**
     * show loading
     */
    @Override
    public void showLoading(String title) {
        // Uses the full-page tip, not the list spinner, to show progress.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
    }

    /**
     * stop loading
     */
    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    /**
     * show error
     */
    @Override
    public void showErrorTip(String msg) {
        // The buffer is empty when no rows are shown, so an error then clears
        // the adapter and shows the empty tip. Later errors keep the rows and mark the footer as
        // the end.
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
}
