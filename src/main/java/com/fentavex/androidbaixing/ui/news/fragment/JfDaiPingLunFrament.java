/*
 * Shows a paged list of orders in a pull-to-refresh, load-more recycler view, requested with the
 * type argument "4" and the saved login token and user id. Tapping an item's review action opens
 * the review screen. The presenter hands each page to returnCommentlists, where the adapter page
 * bean's refresh flag decides whether the page replaces or extends the shared row list. mStartPage
 * tracks the next page to ask for. Each order is flattened into a header row, one row per goods
 * item and a footer row. The loading and error callbacks switch the LoadingTip and the load-more
 * footer between their states.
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

/**
 * 订单子级页面里面的待评论
 */

public class JfDaiPingLunFrament extends BaseFragment<AllOrderPresenter, AllOrderModel> implements AllOrderContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    private AllOrderAdapter adapter;
    /**
     * The next page to request. It starts at 1, onRefresh resets it to 1, and each non-null
     * response increments it, so after the first page arrives a load-more asks for page 2.
     */
    private int mStartPage = 1;
    private List<OrderListsEntity.DataBean> datas;
    /**
     * The adapter's own rows: a refresh clears and refills it, a load-more appends the next page.
     */
    List<AllOrdersModel> list=new ArrayList<>();
    @Override
    protected int getLayoutResource() {

        return R.layout.dai_ping_lun_frament;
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
     * Marks the next response as a refresh and turns on the refresh indicator. It does nothing
     * while there is no presenter, and this method sends no request itself.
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
        adapter = new AllOrderAdapter(getActivity(),list);
        adapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // Requests page 1 only while the adapter holds no rows, which is the case on first setup
        // because the list starts empty.
        if (adapter.getSize() <= 0) {

            mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(),DataUtils.getLoginConfig(getActivity()).getUser_id(),"4",mStartPage);

        }

        adapter.setOnItemClickListener(new AllOrderAdapter.OnItemClickListener() {
            // A single Intent is shared by every click on this listener, so each review click
            // overwrites the same "orderId" and "goods" extras before starting the screen.
            Intent intent = new Intent();
            @Override
            public void setOnItemDfkClick(String ordersId) {

            }

            @Override
            public void setOnItemQrshClick(String ordersId) {

            }

            @Override
            public void setOnItemQuXiaoClick(String ordersId) {

            }

            @Override
            public void setOnItemTxfhClick(String ordersId) {

            }

            @Override
            public void setOnItemSqthClick(String ordersId) {

            }
            @Override
            public void setOnItemPingJiaClick(String ordersId, OrderListsEntity.DataBean.GoodsBean goods) {
                intent.setClass(getActivity(), AddPingJiaActivity.class);
                intent.putExtra("orderId",ordersId);
                intent.putExtra("goods",goods);
                // onActivityResult reloads the list only when the returned result code equals
                // 1009.
                startActivityForResult(intent,1009);

            }
        });



    }

    @Override
    public void returnCommentlists(OrderListsEntity entity) {

        // A null response is ignored, leaving both the page counter and the rows unchanged.
        if (entity!=null){
            // The counter advances on every non-null response, including an empty page.
            mStartPage++;
            datas = entity.getData();
            // On a refresh the rows are rebuilt from this page alone. For example, two orders with
            // one goods item each yield 2 × (1 + 1 + 1) = 6 rows.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                // list is the adapter's own data, so only a refresh clears it.
                list.clear();
                if (entity.getData().size() > 0) {
                    dingDanData(entity.getData());
                    adapter.setListCheck(list);
                } else {
                    // An empty refresh leaves the adapter with no rows and shows the empty state.
                    adapter.setListCheck(list);
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
            } else {
                // On a load-more the page is appended to the existing rows. An empty page sets the
                // footer to THE_END instead.
                if (entity.getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    dingDanData(entity.getData());
                    adapter.setListCheck(list);
                } else irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }
    /**
     * Appends three kinds of rows per order. Type 0 is a header with the order number and
     * statuses, type 1 is one row per goods item, and type 2 is a footer with the statuses, price,
     * goods count, order id and first goods item. For an order with 3 goods this adds 5 rows. Each
     * order must contain at least one goods item, otherwise get(0) throws.
     */
    private void dingDanData(List<OrderListsEntity.DataBean> data) {
        for (OrderListsEntity.DataBean dataBean : data) {
            AllOrdersModel allOrdersModel=new AllOrdersModel();
            allOrdersModel.type=0;
            allOrdersModel.orderSn=dataBean.getOrder_sn();
            allOrdersModel.orderStatus=dataBean.getOrder_status();
            allOrdersModel.payStatus=dataBean.getPay_status();
            allOrdersModel.shippingStatus=dataBean.getShipping_status();
            list.add(allOrdersModel);
            for (OrderListsEntity.DataBean.GoodsBean goodsBean :dataBean.getGoods() ){
                AllOrdersModel gallOrdersModel=new AllOrdersModel();
                gallOrdersModel.type=1;
                gallOrdersModel.goods=goodsBean;
                list.add(gallOrdersModel);
            }
            AllOrdersModel wallOrdersModel=new AllOrdersModel();
            wallOrdersModel.type=2;
            wallOrdersModel.orderStatus=dataBean.getOrder_status();
            wallOrdersModel.payStatus=dataBean.getPay_status();
            wallOrdersModel.shippingStatus=dataBean.getShipping_status();
            wallOrdersModel.goodsPrice=dataBean.getGoods_price();
            wallOrdersModel.goodsSize=dataBean.getGoods().size();
            wallOrdersModel.orderId=dataBean.getOrder_id();
            wallOrdersModel.goods=dataBean.getGoods().get(0);
            list.add(wallOrdersModel);

        }

    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and sets the refresh flag before sending the request, so that the
        // response clears the list instead of appending to it.
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(),DataUtils.getLoginConfig(getActivity()).getUser_id(),"4",mStartPage);

    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Clearing the refresh flag makes returnCommentlists append. mStartPage already points one
        // past the last page received.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(),DataUtils.getLoginConfig(getActivity()).getUser_id(),"4",mStartPage);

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
            // With no rows, the adapter is emptied, the empty tip is shown and the footer switches
            // to ERROR. Once rows exist, an error only stops the refresh indicator and marks the
            // footer as THE_END.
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
        if (resultCode==1009){
           myDataList();

        }
    }


}
