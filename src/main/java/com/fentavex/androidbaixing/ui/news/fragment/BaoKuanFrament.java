/*
 * Shows a paged goods list, fetched with type "rec" and 10 items per page, with pull-to-refresh
 * and load-more. The adapter's convert fills one card per goods entry and opens the detail screen
 * for that goods id on tap. onRefresh and onLoadMore set the page-bean refresh flag before
 * requesting, and returnGoodLists reads it to either replace or append rows.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.GoodListsEntity;
import com.fentavex.androidbaixing.ui.main.activity.SpxqActivity;
import com.fentavex.androidbaixing.ui.main.contract.GoodListsContract;
import com.fentavex.androidbaixing.ui.main.model.GoodListsModel;
import com.fentavex.androidbaixing.ui.main.presenter.GoodListsPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/***
 * 爆款榜的Fragment类
 */
public class BaoKuanFrament extends BaseFragment<GoodListsPresenter, GoodListsModel>
        implements GoodListsContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc)
    IRecyclerView irc;
    private CommonRecycleViewAdapter<GoodListsEntity.DataBean.ListsBean> adapter;
    List<String> list = new ArrayList<String>();
    /**
     * Next page number, sent as text. Every non-null reply adds one and onRefresh resets it to 1,
     * so after the first page loads, a load-more asks for page 2.
     */
    private int mStartPage = 1;
    private String type = "rec";

    @Override
    protected int getLayoutResource() {
        return R.layout.framents_re_xiao;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mRecycler();
    }

    /***
     * 设置RecyclerView
     */
    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonRecycleViewAdapter<GoodListsEntity.DataBean.ListsBean>(getActivity(), R.layout.item_news_re_xiao) {
            @Override
            public void convert(ViewHolderHelper helper, final GoodListsEntity.DataBean.ListsBean goods) {
                helper.setImageUrl(R.id.original_img, goods.getOriginal_img());
                helper.setText(R.id.goods_name, goods.getGoods_name());
                helper.setText(R.id.shop_price, "¥" + goods.getShop_price());
                helper.setText(R.id.market_price, "¥" + goods.getMarket_price());
                helper.setFlags(R.id.market_price);
                // The listener captures this row's goods, so a tap opens the detail screen for the
                // item last bound to the view.
                helper.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), SpxqActivity.class);
                        intent.putExtra("goods_id", goods.getGoods_id());
                        startActivity(intent);
                    }
                });
            }
        };
        irc.setAdapter(adapter);
        // This is set last, so the two-column vertical staggered grid replaces the linear manager
        // above and is the one used.
        irc.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The adapter has just been created empty, so page 1 is always requested here.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeGoodListsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), "", type, mStartPage + "", "10");
        }
    }

    /***
     * RecyclerView下拉刷新获取数据接口
     */
    @Override
    public void onRefresh() {
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        // Page 1 with refresh mode set, so the reply replaces all rows.
        mPresenter.lodeGoodListsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), "", type, mStartPage + "", "10");
    }

    /***
     * RecyclerView上拉加载获取数据接口
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        // The refresh flag is off so the reply is appended; the page sent is the one stored by the
        // last reply.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeGoodListsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), "", type, mStartPage + "", "10");
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * show error
     */
    @Override
    public void showErrorTip(String msg) {
        // Stops the refresh spinner; a failed load-more turns the footer to ERROR, which retries.
        irc.setRefreshing(false);
        // A failed refresh only stops the spinner and keeps the rows shown.
        if (!adapter.getPageBean().isRefresh()) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void returnGoodLists(GoodListsEntity entity) {
        if (entity != null) {
            // Counted before the branch, so an empty load-more page still advances the page
            // number.
            mStartPage++;
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                // A refresh replaces the rows even when the page is empty, leaving the list blank
                // with no tip.
                adapter.replaceAll(entity.getData().getLists());
            } else {
                if (entity.getData().getLists().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(entity.getData().getLists());
                } else {
                    // No more items: the footer shows the end and the rows stay as they are.
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }
}
