/*
 * Shows the "hot" goods list in a two-column staggered grid with pull-to-refresh and load-more.
 * Every request sends the saved login token, an empty string, the type, mStartPage as a string and
 * a page size of "10". returnGoodLists replaces the rows after a refresh or appends them after a
 * load-more, based on the adapter's page-bean refresh flag. onRefresh sets that flag and
 * onLoadMore clears it. Tapping a row opens SpxqActivity with its goods_id.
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

public class ReXiaoFrament extends BaseFragment<GoodListsPresenter, GoodListsModel> implements GoodListsContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc)
    IRecyclerView irc;
    private CommonRecycleViewAdapter<GoodListsEntity.DataBean.ListsBean> adapter;
    List<String> list = new ArrayList<>();
    /**
     * Page number for the next request. onRefresh resets it to 1 and each non-null response adds
     * one, so a refresh asks for page 1 and the next load-more asks for page 2.
     */
    private int mStartPage = 1;
    private String type = "hot";


    @Override
    protected int getLayoutResource() {
        return R.layout.framents_re_xiao;
    }

    @Override
    public void initPresenter() {
        // Links presenter, view and model so results arrive in returnGoodLists and failures in
        // showErrorTip.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mRecycler();
    }

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonRecycleViewAdapter<GoodListsEntity.DataBean.ListsBean>(getActivity(), R.layout.item_news_re_xiao) {
            @Override
            public void convert(ViewHolderHelper helper, final GoodListsEntity.DataBean.ListsBean goods) {
                helper.setImageUrl(R.id.original_img, goods.getOriginal_img());
                helper.setText(R.id.goods_name, goods.getGoods_name());
                helper.setText(R.id.shop_price,"¥"+ goods.getShop_price());
                helper.setText(R.id.market_price,  "¥"+goods.getMarket_price());
                helper.setFlags(R.id.market_price);
                helper.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), SpxqActivity.class);
                        intent.putExtra("goods_id", goods.getGoods_id());
                        startActivity(intent);
                    }
                });
            }
        };
        irc.setAdapter(adapter);
        // Set after the adapter, this two-column vertical staggered manager replaces the
        // LinearLayoutManager set above, and it is the layout the list uses.
        irc.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The adapter is newly built and empty, so the first page is always requested here.
        if (adapter.getSize() <= 0) {
            // The token is read from DataUtils.getLoginConfig at each request instead of being
            // kept in a field.
            mPresenter.lodeGoodListsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), "", type, mStartPage + "", "10");
        }

    }



    @Override
    public void onRefresh() {
        // The page and flag are reset before the request, so returnGoodLists treats the answer as
        // page 1 and replaces the whole list.
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeGoodListsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), "", type, mStartPage + "", "10");
    }


    @Override
    public void onLoadMore(View loadMoreView) {
        // Clearing the flag makes returnGoodLists append the next page and lets showErrorTip show
        // ERROR on failure.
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

    @Override
    public void showErrorTip(String msg) {
        // Stops the refresh spinner; a failed load-more turns the footer to ERROR, which retries.
        irc.setRefreshing(false);
        if (!adapter.getPageBean().isRefresh()) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void returnGoodLists(GoodListsEntity entity) {
        if (entity != null) {
            // Advances even on an empty page, so a load-more after THE_END asks for the page after
            // that one.
            mStartPage++;
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(entity.getData().getLists());
            } else {
                // Only the load-more path checks for an empty page. A refresh that returns no rows
                // just replaces the list with the empty one.
                if (entity.getData().getLists().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(entity.getData().getLists());
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

}
