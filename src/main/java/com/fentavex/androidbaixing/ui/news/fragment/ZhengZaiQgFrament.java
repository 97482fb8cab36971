/*
 * Shows a paged list of flash-sale goods fetched through XsmsPresenter with type "0"; tapping a
 * row opens SpxqActivity for that goods id. initView sets up the adapter and the refresh and
 * load-more listeners, and requests page mStartPage if the adapter is empty. Load-more takes the
 * adapter's page bean out of refresh mode before asking for the next page. returnFlashLists then
 * replaces, appends or marks the end, and showErrorTip flags a failed load-more.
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

public class ZhengZaiQgFrament extends BaseFragment<XsmsPresenter, XsmsModel> implements XsmsContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc)
    IRecyclerView irc;

    private CommonRecycleViewAdapter<FlashListsBean.DataBean.ListsBean> adapter;
    List<String> list = new ArrayList<>();
    /**
     * Page number for the next request, sent as a string; it starts at 1 and rises after each
     * non-null response, so the first load asks for "1" and the first load-more for "2".
     */
    private int mStartPage =1;
    private String type ="0";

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
                // Both prices get a "¥" prefix, so a price of 99 shows as "¥99".
                helper.setText(R.id.shop_price, "¥"+goods.getShop_price());
                helper.setText(R.id.market_price, "¥"+goods.getMarket_price());
                helper.setFlags(R.id.market_price);
                // The listener captures the final goods parameter, so each row opens the detail
                // screen for the goods it was bound with.
                helper.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), SpxqActivity.class);
                        intent.putExtra("goods_id",goods.getGoods_id());
                        startActivity(intent);
                    }
                });
            }
        };

        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);

        //请求数据
        if (adapter.getSize() <= 0) {
            // Loads only when the adapter holds no rows, sending the current page number as text,
            // such as "1".
            mPresenter.lodeFlashListsRequest(mStartPage + "",type);
        }

    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh only stops the spinner; no request is sent and mStartPage keeps its
        // value.
        irc.setRefreshing(false);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Leaving refresh mode makes returnFlashLists and showErrorTip treat the next answer as a
        // load-more; nothing in this class sets refresh mode back.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeFlashListsRequest(mStartPage+ "",type);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        irc.setRefreshing(false);
        // A failed load-more turns the footer to ERROR, which retries.
        if (!adapter.getPageBean().isRefresh()) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void returnFlashLists(FlashListsBean entity) {
        if (entity!=null){
            // The page counter rises after every non-null response, in refresh or load-more mode,
            // even when the page is empty.
            mStartPage++;
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(entity.getData().getLists());
            } else {
                // A non-empty page hides the footer and appends its goods; an empty page means no
                // more data, so the footer shows THE_END.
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
