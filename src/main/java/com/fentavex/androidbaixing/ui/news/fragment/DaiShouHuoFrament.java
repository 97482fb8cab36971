/*
 * Shows orders fetched page by page, with "3" as the third request argument, and lets the user
 * confirm receipt of an order or ask to return it. returnCommentlists turns each order into
 * header, goods and footer rows in the list the adapter shows. Whether a response replaces or
 * appends depends on the adapter's refresh flag: onRefresh sets it and resets the page to 1, while
 * onLoadMore clears it. After a confirm or return request succeeds, a toast shows the server
 * message and the list is flagged for refresh.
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
import com.fentavex.androidbaixing.ui.main.contract.DaiShouHuoContract;
import com.fentavex.androidbaixing.ui.main.model.DaiShouHuoModel;
import com.fentavex.androidbaixing.ui.main.presenter.DaiShouHuoPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.AllOrderAdapter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseFragment;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class DaiShouHuoFrament extends BaseFragment<DaiShouHuoPresenter, DaiShouHuoModel> implements DaiShouHuoContract.View, OnRefreshListener, OnLoadMoreListener {
    /**
     * The adapter's own rows: a refresh clears and refills it, a load-more appends the next page.
     */
    List<AllOrdersModel> list = new ArrayList<>();
    /**
     * Wraps list. Its page bean's refresh flag tells returnCommentlists whether to replace the
     * rows or add to them.
     */
    private AllOrderAdapter adapter;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    private List<OrderListsEntity.DataBean> datas;
    /**
     * Next page to request. It starts at 1, returns to 1 on refresh and grows by one per non-null
     * response: 1, then 2 after the first page arrives.
     */
    private int mStartPage = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.dai_shou_huo_frament;
    }

    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's view, so order lists, confirm and return
        // results, and errors come back here.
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
        // Without a presenter this does nothing. Otherwise it only flags the next response as a
        // refresh and shows the spinner; it sends no request and does not reset mStartPage.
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
        // The initial page 1 request is made only when the adapter has no rows at setup.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "3", mStartPage);
        }
        //点击事件
        adapter.setOnItemClickListener(new AllOrderAdapter.OnItemClickListener() {
            // Shared by all click callbacks, though none of the handlers shown here uses it.
            Intent intent = new Intent();

            @Override
            public void setOnItemQuXiaoClick(String id) {

            }

            @Override
            public void setOnItemDfkClick(String id) {

            }

            @Override
            public void setOnItemQrshClick(String id) {
                // Sends the clicked order's id. A success arrives in returnConfirmOrder, and
                // failures go to showErrorTip.
                mPresenter.lodeConfirmOrderRequest(DataUtils.getLoginConfig(getActivity()).
                        getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), id);
            }

            @Override
            public void setOnItemPingJiaClick(String id, OrderListsEntity.DataBean.GoodsBean goods) {

            }

            @Override
            public void setOnItemTxfhClick(String id) {

            }

            @Override
            public void setOnItemSqthClick(String id) {
                // Sends the order id for a return. A success arrives in returnReturnOrder, and a
                // failure message reaches showErrorTip.
                mPresenter.lodeReturnOrderRequest(DataUtils.getLoginConfig(getActivity()).
                        getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), id);
            }
        });

    }

    @Override
    public void returnCommentlists(OrderListsEntity entity) {
        // A null response changes nothing, not even the page counter.
        if (entity != null) {
            // Incremented even for an empty page, so an empty load-more still moves the counter
            // on.
            mStartPage++;
            datas = entity.getData();

            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                // The refresh path clears the adapter's own list before refilling it.
                list.clear();
                if (entity.getData().size() > 0) {
                    dingDanData(entity.getData());
                    adapter.setListCheck(list);
                } else {
                    adapter.setListCheck(list);
                    // An empty first page shows the empty tip over the cleared list.
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
            } else {
                if (entity.getData().size() > 0) {
                    // A next page with orders hides the footer and appends its rows. An empty next
                    // page shows THE_END instead.
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    dingDanData(entity.getData());
                    adapter.setListCheck(list);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }

            }
        }
    }

    @Override
    public void returnConfirmOrder(GeneralEntity entity) {
        // Shows the server message with the success icon. myDataList then makes the next response
        // replace the rows.
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        myDataList();
    }

    @Override
    public void returnReturnOrder(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        myDataList();
    }


    /**
     * Adds rows after those already in list. An order with 3 goods adds 5 rows: one header, three
     * goods rows and one footer.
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
            // The footer holds no goods item, only totals and ids, so an order with no goods still
            // yields a header and a footer with goodsSize 0.
            allOrdersFootModel.goodsSize = dataBean.getGoods().size();
            allOrdersFootModel.orderId = dataBean.getOrder_id();
            list.add(allOrdersFootModel);
        }

    }

    /**
     * 刷新的方法
     */
    @Override
    public void onRefresh() {
        // Back to page 1, and the flagged response will clear the rows first.
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "3", mStartPage);
    }

    /**
     * 上拉加载的方法
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        // With the flag cleared, the response is appended to the current rows.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeCommentlistsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), "3", mStartPage);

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
        // Without rows, the error clears the adapter, shows the empty tip and sets the footer to
        // ERROR.
        if (list.size() == 0) {
            irc.setRefreshing(false);
            list.clear();
            adapter.replaceAll(list);
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        } else {
            // When rows are shown and the message equals this exact text, only a long toast
            // appears, and the spinner and footer are left as they were.
            if (msg.equals("申请退货失败")) {
                showLongToast("该商品已经在审核中了~");
            } else {
                // Any other error with rows present stops the spinner and ends the footer, keeping
                // the rows.
                irc.setRefreshing(false);
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }

        }
    }
}
