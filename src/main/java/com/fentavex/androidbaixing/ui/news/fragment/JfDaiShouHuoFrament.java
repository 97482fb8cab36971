/*
 * Shows a paged list of points orders in a pull-to-refresh, load-more recycler view, requested
 * with the type argument "3" and the saved login token and user id. Items can be confirmed as
 * received or sent for return. Each page returned by the presenter goes to returnCommentlists,
 * where the adapter page bean's refresh flag decides whether the page replaces or extends the
 * shared row list. mStartPage tracks the next page to request. Confirm and return responses show a
 * toast and then mark the list for a refresh. The loading and error callbacks drive the LoadingTip
 * and the load-more footer.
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

/**
 * 积分订单子级页面里面的待收货
 */

public class JfDaiShouHuoFrament extends BaseFragment<JfAllOrdersPresenter, JfAllOrdersModel> implements JfAllOrdersContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    private JfAllOrderAdapter adapter;
    /**
     * The next page to request. It starts at 1, onRefresh resets it to 1, and each non-null list
     * response increments it.
     */
    private int mStartPage = 1;
    private List<OrderListsEntity.DataBean> datas;
    List<JfAllOrdersHolder> list=new ArrayList<>();
    @Override
    protected int getLayoutResource() {

        return R.layout.dai_shou_huo_frament;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    protected void initView() {
        mRecycler();

    }
    /**
     * Only flags the next response as a refresh and shows the refresh indicator. It sends no
     * request and is skipped while there is no presenter.
     */
    public void myDataList(){
        if (mPresenter!=null){
            adapter.getPageBean().setRefresh(true);
            irc.setRefreshing(true);
        }
    }
    //初始化RecyclerView
        private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));
        //创建默认的线性LayoutManager
        adapter = new JfAllOrderAdapter(getActivity(),list);
        adapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // Page 1 is requested only while the adapter has no rows, which is true on first setup.
        if (adapter.getSize() <= 0) {

            mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(),DataUtils.getLoginConfig(getActivity()).getUser_id(),"3",mStartPage);

        }

        adapter.setOnItemClickListener(new JfAllOrderAdapter.OnItemClickListener() {
            Intent intent = new Intent();
            @Override
            public void setOnItemDfkClick(String ordersId) {

            }

            @Override
            public void setOnItemQrshClick(String ordersId) {
                // Sends a confirm-receipt request for the tapped order. The result arrives in
                // returnConfirmOrder.
                mPresenter.lodeConfirmOrderRequest(DataUtils.getLoginConfig(getActivity()).getToken(),DataUtils.getLoginConfig(getActivity()).getUser_id(),ordersId);

            }

            @Override
            public void setOnItemQuXiaoClick(String ordersId) {

            }

            @Override
            public void setOnItemTxfhClick(String ordersId) {

            }

            @Override
            public void setOnItemSqthClick(String ordersId) {
                // Sends a return request for the tapped order. Success arrives in
                // returnReturnOrder, and a failure may reach showErrorTip.
                mPresenter.lodeReturnOrderRequest(DataUtils.getLoginConfig(getActivity()).getToken(),DataUtils.getLoginConfig(getActivity()).getUser_id(),ordersId);
            }
            //评价
            @Override
            public void setOnItemPingJiaClick(String orderId, JfOrderListsEntity.DataBean goods) {



            }

        });



    }

    @Override
    public void returnCommentlists(JfOrderListsEntity entity) {

        // A null response changes nothing, including the page counter.
        if (entity!=null){
            mStartPage++;
            // A refresh rebuilds the rows from this page only, and an empty page also shows the
            // empty tip. A load-more appends the page, or sets the footer to THE_END when the page
            // is empty.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                list.clear();
                if (entity.getData().size() > 0) {
                    dingDanData(entity.getData());
                    adapter.setListCheck(list);
                } else {
                    adapter.setListCheck(list);
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
            } else {
                if (entity.getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    dingDanData(entity.getData());

                    adapter.setListCheck(list);
                } else irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }


    /**
     * Each order becomes exactly three rows: a type 0 header, a type 1 row whose goods field is
     * the whole order, and a type 2 footer with goodsSize fixed at 1. Two orders therefore add 6
     * rows, and there is no per-goods loop or empty-goods case.
     */
    private void dingDanData(List<JfOrderListsEntity.DataBean> data) {
        for (JfOrderListsEntity.DataBean dataBean : data) {
            JfAllOrdersHolder allOrdersModel=new JfAllOrdersHolder();
            allOrdersModel.type=0;
            allOrdersModel.orderSn=dataBean.getOrder_sn();
            allOrdersModel.orderStatus=dataBean.getOrder_status();
            allOrdersModel.payStatus=dataBean.getPay_status();
            allOrdersModel.shippingStatus=dataBean.getShipping_status();
            list.add(allOrdersModel);

                JfAllOrdersHolder gallOrdersModel=new JfAllOrdersHolder();
                gallOrdersModel.type=1;
                gallOrdersModel.goods=dataBean;
                list.add(gallOrdersModel);

            JfAllOrdersHolder wallOrdersModel=new JfAllOrdersHolder();
            wallOrdersModel.type=2;
            wallOrdersModel.orderStatus=dataBean.getOrder_status();
            wallOrdersModel.payStatus=dataBean.getPay_status();
            wallOrdersModel.shippingStatus=dataBean.getShipping_status();
            wallOrdersModel.goodsPrice=dataBean.getGoods_price();
            wallOrdersModel.goodsSize=1;
            wallOrdersModel.orderId=dataBean.getOrder_id();
            wallOrdersModel.goods=dataBean;
            list.add(wallOrdersModel);

        }

    }


    @Override
    public void returnConfirmOrder(GeneralEntity entity) {
        // Shows the server's message and then calls myDataList, which flags a refresh without
        // sending a request itself.
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        myDataList();

    }

    @Override
    public void returnReturnOrder(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        myDataList();

    }

    @Override
    public void returnCancelOrder(GeneralEntity entity) {

    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and sets the refresh flag before the request, so that the response
        // replaces the rows.
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(),DataUtils.getLoginConfig(getActivity()).getUser_id(),"3", mStartPage);

    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Clearing the refresh flag makes the response append. mStartPage already holds the page
        // after the last one received.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);

        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(),DataUtils.getLoginConfig(getActivity()).getUser_id(),"3", mStartPage);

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
        //第一次刷新且没有加载数据
        if (list.size() == 0) {
            // When there are no rows, the adapter is emptied, the empty tip is shown and the
            // footer switches to ERROR.
            irc.setRefreshing(false);
            list.clear();
            adapter.replaceAll(list);
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        } else {
            // When rows exist and the message is exactly the return-failure text, a long toast
            // says the item is already under review, and the refresh indicator and footer are left
            // as they are. msg must be non-null on this path.
            if (msg.equals("申请退货失败")){
                showLongToast("该商品已经在审核中了~");
            }else {
                // Any other error with rows present stops the refresh indicator and marks the
                // footer as THE_END.
                irc.setRefreshing(false);
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

}
