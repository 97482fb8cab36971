/*
 * Shows a paged list of orders requested with status filter "2", turning each order into three
 * adapter rows. The presenter delivers pages to returnCommentlists. There, the page bean's refresh
 * flag decides whether the page replaces the rows or is appended to them; onRefresh sets that flag
 * and onLoadMore clears it. mStartPage names the next page to request: refresh sets it to 1, and
 * every non-null reply advances it. Failures land in showErrorTip, which acts on whether any rows
 * already exist.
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
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.holder.JfAllOrdersHolder;
import com.fentavex.androidbaixing.ui.main.contract.JfAllOrdersContract;
import com.fentavex.androidbaixing.ui.main.model.JfAllOrdersModel;
import com.fentavex.androidbaixing.ui.main.presenter.JfAllOrdersPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.JfAllOrderAdapter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseFragment;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class JfDaiFaHuoFrament extends BaseFragment<JfAllOrdersPresenter, JfAllOrdersModel> implements JfAllOrdersContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc)
    IRecyclerView irc;

    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;         //空提示


    private JfAllOrderAdapter adapter;      //适配器
    private List<OrderListsEntity.DataBean> datas;

    /**
     * The row holders given to the adapter at construction and again through setListCheck. A
     * refresh clears this list in place and dingDanData appends to it, so the three holders of one
     * order stay adjacent.
     */
    List<JfAllOrdersHolder> list = new ArrayList<>();

    private int mStartPage = 1;     //页码数


    @Override
    protected int getLayoutResource() {
        // This layout must contain views with ids irc and loadedTip, because the binder requires
        // both.
        return R.layout.dai_fu_kuan_frament;
    }

    @Override
    public void initPresenter() {
        // mRecycler sends its first request through mPresenter, so the presenter has to be linked
        // to this view and model before initView runs.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mRecycler();
    }

    /**
     * Marks the next reply as a refresh and starts the refresh indicator. It sends no request
     * itself and leaves mStartPage unchanged; only onRefresh resets the page. It does nothing
     * while mPresenter is null.
     */
    public void myDataList() {
        if (mPresenter != null) {
            adapter.getPageBean().setRefresh(true);
            irc.setRefreshing(true);
        }
    }

    /**
     * 设置列表
     */
    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new JfAllOrderAdapter(getActivity(), list);
        adapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(adapter);
        //设置下拉刷新
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);

        // The first page is requested only while the adapter is empty. This request does not set
        // the refresh flag, so its reply follows whatever the page bean's flag already holds.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "2", mStartPage);
        }
        adapter.setOnItemClickListener(new JfAllOrderAdapter.OnItemClickListener() {
            Intent intent = new Intent();

            @Override
            public void setOnItemTxfhClick(String orderId) {
                // Only a local toast is shown; no request is sent for this action.
                showShortToast("提醒成功");
            }

            @Override
            public void setOnItemPingJiaClick(String orderId, JfOrderListsEntity.DataBean  goods) {

            }

            @Override
            public void setOnItemSqthClick(String orderId) {

            }

            @Override
            public void setOnItemDfkClick(String orderId) {

            }



            @Override
            public void setOnItemQrshClick(String orderId) {

            }

            @Override
            public void setOnItemQuXiaoClick(String orderId) {

            }
        });

    }


    @Override
    public void returnCommentlists(JfOrderListsEntity entity) {
        if (entity != null) {
            // The page advances on any non-null reply, empty or not. A refresh asks for page 1 and
            // leaves the page at 2; a load-more on page 2 then leaves it at 3. entity.getData() is
            // read without a check, so it must be non-null.
            mStartPage++;
            // A refresh clears every row before rebuilding, and an empty page then shows the empty
            // tip.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                list.clear();
                if (entity.getData().size() > 0) {
                    dingDanData(entity.getData());
                    adapter.setListCheck(list);
                } else {
                    // An empty first page leaves list empty; the adapter is told so before the tip
                    // shows.
                    adapter.setListCheck(list);
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }

            } else {
                // A non-empty later page hides the footer and appends rows. An empty page sets the
                // footer to THE_END, even though mStartPage has already moved past it.
                if (entity.getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    dingDanData(entity.getData());
                    adapter.setListCheck(list);
                } else
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }


        }
    }


    @Override
    public void returnConfirmOrder(GeneralEntity entity) {

    }

    @Override
    public void returnReturnOrder(GeneralEntity entity) {

    }

    @Override
    public void returnCancelOrder(GeneralEntity entity) {

    }

    /**
     * Appends three holders per order. Type 0 carries the order number and statuses. Type 1
     * carries the whole order bean. Type 2 carries the statuses, price, order id and bean, with
     * goodsSize fixed at 1. Ten orders therefore add 30 rows. Because it appends, callers must
     * clear list first when replacing rows.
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
    public void onRefresh() {
        // Resetting to page 1 and setting the flag before the request makes the reply clear the
        // list instead of extending it.
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "2", mStartPage);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Requests mStartPage, which the previous reply already advanced; clearing the flag makes
        // the reply append.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "2", mStartPage);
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
        // The list is the adapter's own rows, empty when none are shown. Then
        // the adapter is emptied and both the empty tip and the footer error are shown.
        if (list.size() == 0) {
            irc.setRefreshing(false);
            list.clear();
            adapter.replaceAll(list);
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        } else {
            // When rows already exist they are kept, and the footer shows THE_END instead of
            // ERROR.
            irc.setRefreshing(false);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }
}
