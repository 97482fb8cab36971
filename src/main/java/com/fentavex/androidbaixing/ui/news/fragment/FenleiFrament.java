/*
 * Shows one category's goods in a pull-to-refresh, load-more recycler and opens a detail screen
 * with the goods id when an item row is tapped. initView reads the category id and builds the
 * adapter, which sends the first request for page 1. onRefresh restarts at page 1, and onLoadMore
 * asks for mStartPage. The presenter answers through returnGoodLists or showErrorTip. Both read
 * the adapter's page-bean refresh flag, set just before each request, to choose between replacing
 * the list and appending to it.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class FenleiFrament extends BaseFragment<GoodListsPresenter, GoodListsModel> implements GoodListsContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Category id from the "news_id" argument, passed as the second request parameter.
     */
    private String mCategoryId;

    @Bind(R.id.irc)
    IRecyclerView irc;

    private CommonRecycleViewAdapter<GoodListsEntity.DataBean.ListsBean> adapter;

    /**
     * Holds only the most recent reply's page, not every shown item. returnGoodLists replaces it,
     * and onLoadMore and showErrorTip test its size. Starting empty means a load-more before any
     * reply sends nothing.
     */
    private List<GoodListsEntity.DataBean.ListsBean> datas = new ArrayList<>();

    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    /**
     * Page number of the next request; reset to 1 by onRefresh and raised once per non-null reply.
     */
    private int mStartPage = 1;

    public FenleiFrament() {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.framents_fen_lei;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    protected void initView() {
        // Without arguments mCategoryId stays null and is still sent with every request.
        if (getArguments() != null) {
            mCategoryId = getArguments().getString("news_id");
        }
        mRecyclerView();
    }

    private void mRecyclerView() {
        datas.clear();
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row shows the image, name and both prices, and its click opens SpxqActivity with
        // that row's goods id.
        adapter = new CommonRecycleViewAdapter<GoodListsEntity.DataBean.ListsBean>(getActivity(), R.layout.item_fen_lei) {
            @Override
            public void convert(ViewHolderHelper helper, final GoodListsEntity.DataBean.ListsBean goods) {
                helper.setImageUrl(R.id.original_img, goods.getOriginal_img());
                helper.setText(R.id.goods_name, goods.getGoods_name());
                helper.setText(R.id.market_price, "原价¥" + goods.getMarket_price());
                helper.setText(R.id.shop_price, "¥" + goods.getShop_price());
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
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The first page is requested only when the new adapter holds no items.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeGoodListsRequest(DataUtils
                            .getLoginConfig(getActivity()).getToken(),
                    mCategoryId, "", mStartPage + "", "10");
        }
    }

    @Override
    public void returnGoodLists(GoodListsEntity entity) {
        if (entity != null) {
            // Counting the page before checking its contents means an empty reply still advances
            // it. For example, an empty page 3 leaves mStartPage at 4.
            mStartPage++;
            datas = entity.getData().getLists();
            // The refresh flag set by onRefresh or onLoadMore decides whether this page replaces
            // the list or is appended.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                if (entity.getData().getLists().size() > 0) {
                    adapter.replaceAll(entity.getData().getLists());
                } else {
                    // An empty refresh clears the previously shown items and shows the empty tip.
                    adapter.replaceAll(datas);
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
            } else {
                if (entity.getData().getLists().size() > 0) {
                    // A non-empty load-more hides the footer and appends the page. An empty one
                    // sets the footer to THE_END and leaves the list as it was.
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(entity.getData().getLists());
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Restarts paging so the reply is page 1, and sets the refresh flag so returnGoodLists
        // replaces rather than appends.
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeGoodListsRequest(DataUtils
                        .getLoginConfig(getActivity()).getToken(),
                mCategoryId, "", mStartPage + "", "10");
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // When the last reply was empty, or none has arrived yet, reaching the end sends nothing.
        // Together with the THE_END footer, this stops further paging until a refresh.
        if (datas.size() > 0) {
            adapter.getPageBean().setRefresh(false);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            mPresenter.lodeGoodListsRequest(DataUtils
                            .getLoginConfig(getActivity()).getToken(),
                    mCategoryId, "", mStartPage + "", "10");
        }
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
        // Stops the refresh spinner and turns the footer of a failed load-more to ERROR, which
        // retries. Only the latest page is tested for the tip, so an error after a loaded first
        // page shows just the toast.
        irc.setRefreshing(false);
        if (!adapter.getPageBean().isRefresh()) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
        if (datas.size() == 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        }
        showToastWithImg(msg, R.mipmap.toast_custom_error);
    }
}
