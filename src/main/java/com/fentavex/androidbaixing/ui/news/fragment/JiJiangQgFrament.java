/*
 * Shows a paged goods list in a pull-to-refresh recycler. initView builds the adapter and asks the
 * presenter for the first page of the fixed type "1". returnFlashLists replaces the rows or
 * appends them, depending on the adapter's page-bean refresh flag. mStartPage is the page number
 * sent with each request and goes up by one after every non-null response, so load-more fetches
 * the following page. A failed load-more turns the footer to ERROR through showErrorTip, and
 * tapping a row opens SpxqActivity with that item's goods_id.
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
import com.fentavex.androidbaixing.bean.FlashListsBean;
import com.fentavex.androidbaixing.ui.main.activity.SpxqActivity;
import com.fentavex.androidbaixing.ui.main.contract.XsmsContract;
import com.fentavex.androidbaixing.ui.main.model.XsmsModel;
import com.fentavex.androidbaixing.ui.main.presenter.XsmsPresenter;
import com.fentavex.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class JiJiangQgFrament extends BaseFragment<XsmsPresenter, XsmsModel> implements XsmsContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc)
    IRecyclerView irc;
    private CommonRecycleViewAdapter<FlashListsBean.DataBean.ListsBean> adapter;
    /**
     * Page number for the next request, sent as a string. It starts at 1 and is bumped in
     * returnFlashLists, so after the first page arrives a load-more asks for "2".
     */
    private int mStartPage = 1;
    /**
     * Category value passed unchanged with every list request from this fragment.
     */
    private String type = "1";
    @Override
    protected int getLayoutResource() {
        return R.layout.framents_qiang_gou;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mRecycler();
    }

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonRecycleViewAdapter<FlashListsBean.DataBean.ListsBean>(getActivity(), R.layout.item_news_qiang_gou) {
            @Override
            public void convert(ViewHolderHelper helper, final FlashListsBean.DataBean.ListsBean goods) {
                helper.setImageUrl(R.id.original_img, goods.getOriginal_img());
                helper.setText(R.id.goods_name, goods.getGoods_name());
                helper.setText(R.id.goods_content, goods.getGoods_content());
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
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The adapter was created just above and holds no rows yet, so this always requests the
        // first page as soon as the view is built.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeFlashListsRequest(mStartPage + "", type);
        }

    }

    List<String> list = new ArrayList<>();


    @Override
    public void onRefresh() {
        irc.setRefreshing(false);
    }


    @Override
    public void onLoadMore(View loadMoreView) {
        // Clearing the refresh flag sends the response to the append branch of returnFlashLists,
        // and lets showErrorTip set the ERROR footer if the request fails.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeFlashListsRequest(mStartPage + "", type);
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
    public void returnFlashLists(FlashListsBean entity) {
        if (entity != null) {
            // Counted before the rows are checked, so an empty page still advances mStartPage.
            mStartPage++;
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(entity.getData().getLists());
            } else {
                // In load-more mode an empty page means there is nothing further, so the footer
                // shows THE_END and no rows are added.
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
