/*
 * Lists the logged-in user's orders in a pull-to-refresh, load-more recycler, expanding each order
 * into three rows held in list and drawn by JfAllOrderAdapter. The first page is requested when
 * the view is built. onRefresh restarts at page 1, and onLoadMore asks for mStartPage.
 * returnCommentlists rebuilds or extends list depending on the adapter's refresh flag. Row buttons
 * either call the presenter to cancel, confirm or return an order, or open JfQueRenDdActivity with
 * the order id. Each action's reply shows a toast and calls myDataList.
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
import com.fentavex.androidbaixing.bean.JfOrderListsEntity;
import com.fentavex.androidbaixing.holder.JfAllOrdersHolder;
import com.fentavex.androidbaixing.ui.main.activity.JfQueRenDdActivity;
import com.fentavex.androidbaixing.ui.main.contract.JfAllOrdersContract;
import com.fentavex.androidbaixing.ui.main.model.JfAllOrdersModel;
import com.fentavex.androidbaixing.ui.main.presenter.JfAllOrdersPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.JfAllOrderAdapter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseFragment;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class JfAllOrderFrament extends BaseFragment<JfAllOrdersPresenter, JfAllOrdersModel> implements JfAllOrdersContract.View, OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.irc)
    IRecyclerView irc;

    /**
     * Given list at construction and handed list again through setListCheck after every change to
     * it.
     */
    private JfAllOrderAdapter adapter;

    /**
     * The adapter's own rows: a refresh clears and refills it, a load-more appends the next page.
     */
    List<JfAllOrdersHolder> list = new ArrayList<>();

    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    /**
     * Page number of the next request; reset to 1 by onRefresh and raised once per non-null reply.
     */
    private int mStartPage = 1;

    public JfAllOrderFrament() {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.all_order_frament;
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
     * Marks the next reply as a refresh and shows the spinner but sends no request of its own. The
     * rows are rebuilt only when the next returnCommentlists arrives with the flag still set.
     * Nothing happens while mPresenter is null.
     */
    public void myDataList() {
        if (mPresenter != null) {
            adapter.getPageBean().setRefresh(true);
            irc.setRefreshing(true);
        }
    }

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new JfAllOrderAdapter(getActivity(), list);
        adapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        if (adapter.getSize() <= 0) {
            // Sends token, user id, "0" and the page number, which starts at 1 here.
            mPresenter.lodeCommentlistsRequest(DataUtils
                            .getLoginConfig(getActivity()).getToken(),
                    DataUtils
                            .getLoginConfig(getActivity()).getUser_id(),
                    "0", mStartPage);
        }

        adapter.setOnItemClickListener(new JfAllOrderAdapter.OnItemClickListener() {

            // One Intent is shared by every click on this listener; setOnItemDfkClick overwrites
            // its target and orderId extra before each start.
            Intent intent = new Intent();

            @Override
            public void setOnItemPingJiaClick(String orderId, JfOrderListsEntity.DataBean goods) {
            }

            @Override
            public void setOnItemQuXiaoClick(String orderId) {
                mPresenter.lodeCancelOrderRequest(DataUtils
                                .getLoginConfig(getActivity()).getToken(),
                        DataUtils
                                .getLoginConfig(getActivity()).getUser_id(),
                        orderId);
            }

            @Override
            public void setOnItemDfkClick(String orderId) {
                intent.setClass(getActivity(), JfQueRenDdActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }

            @Override
            public void setOnItemQrshClick(String orderId) {
                mPresenter.lodeConfirmOrderRequest(DataUtils
                                .getLoginConfig(getActivity()).getToken(),
                        DataUtils
                                .getLoginConfig(getActivity()).getUser_id(),
                        orderId);
            }

            @Override
            public void setOnItemTxfhClick(String orderId) {
                // Shows the toast locally only; no presenter call is made for this button.
                showShortToast("提醒成功");
            }

            @Override
            public void setOnItemSqthClick(String orderId) {
                mPresenter.lodeReturnOrderRequest(DataUtils
                                .getLoginConfig(getActivity()).getToken(),
                        DataUtils
                                .getLoginConfig(getActivity()).getUser_id(),
                        orderId);
            }
        });
    }

    @Override
    public void returnCommentlists(JfOrderListsEntity entity) {
        if (entity != null) {
            // Advanced before the size check, so an empty page still moves the counter on.
            mStartPage++;
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                // Clearing first makes a refresh replace all rows. An empty refresh leaves no rows
                // and shows the empty tip.
                list.clear();
                if (entity.getData().size() > 0) {
                    dingDanData(entity.getData());
                    adapter.setListCheck(list);
                } else {
                    adapter.setListCheck(list);
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
            } else {
                // A non-empty load-more appends three rows per order to the existing ones. An
                // empty load-more sets the footer to THE_END and keeps the rows.
                if (entity.getData().size() > 0) {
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
     * Appends three consecutive rows per order, typed 0, 1 and 2, so a page of 10 orders adds 30
     * rows. Type 0 carries the order number and the order, pay and shipping statuses. Type 1
     * carries only the order bean. Type 2 carries the statuses, goods price, order id and bean,
     * with goodsSize fixed at 1.
     */
    private void dingDanData(List<JfOrderListsEntity.DataBean> data) {
        for (JfOrderListsEntity.DataBean dataBean : data) {
            JfAllOrdersHolder allOrdersModel = new JfAllOrdersHolder();
            allOrdersModel.type = 0;
            allOrdersModel.orderSn = dataBean.getOrder_sn();
            allOrdersModel.orderStatus = dataBean.getOrder_status();
            allOrdersModel.payStatus = dataBean.getPay_status();
            allOrdersModel.shippingStatus = dataBean.getShipping_status();
            list.add(allOrdersModel);

            JfAllOrdersHolder allOrdersModel1 = new JfAllOrdersHolder();
            allOrdersModel1.type = 1;
            allOrdersModel1.goods = dataBean;
            list.add(allOrdersModel1);

            JfAllOrdersHolder allOrdersModel2 = new JfAllOrdersHolder();
            allOrdersModel2.type = 2;
            allOrdersModel2.orderStatus = dataBean.getOrder_status();
            allOrdersModel2.payStatus = dataBean.getPay_status();
            allOrdersModel2.shippingStatus = dataBean.getShipping_status();
            allOrdersModel2.goodsPrice = dataBean.getGoods_price();
            allOrdersModel2.goodsSize = 1;
            allOrdersModel2.orderId = dataBean.getOrder_id();
            allOrdersModel2.goods = dataBean;
            list.add(allOrdersModel2);
        }
    }

    @Override
    public void returnConfirmOrder(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        // The toast uses the server message, then the list is marked for a refresh so the changed
        // order's status is redrawn when the next page-1 reply arrives.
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

    @Override
    public void onRefresh() {
        // Restarts at page 1 and sets the refresh flag so returnCommentlists clears list before
        // refilling it.
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeCommentlistsRequest(DataUtils
                        .getLoginConfig(getActivity()).getToken(),
                DataUtils
                        .getLoginConfig(getActivity()).getUser_id(),
                "0", mStartPage);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Sends a request for mStartPage on every call, without checking whether the previous page
        // was empty. The reply is appended because the refresh flag is cleared here.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeCommentlistsRequest(DataUtils
                        .getLoginConfig(getActivity()).getToken(),
                DataUtils
                        .getLoginConfig(getActivity()).getUser_id(),
                "0", mStartPage);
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
        // With no rows shown, the adapter is emptied, the empty tip appears and the footer shows
        // ERROR. With rows shown, they are kept and the footer shows THE_END. The spinner is
        // stopped in both cases.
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
