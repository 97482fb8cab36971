/*
 * Shows one profile's area: a header with its picture, then that profile's goods loaded 10 per
 * page from GoodListPresenter. The profile id and picture come from the intent that WhjsActivity
 * sends. The adapter renders the shared list, whose entries are sections: type 0 is the picture
 * header and each type 1 holds one page of goods. Refresh rebuilds the list from the header plus
 * the first page. Load-more appends one section for each non-empty page.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.WhGoodListsEntity;
import com.fentavex.androidbaixing.holder.WhzqModel;
import com.fentavex.androidbaixing.ui.main.contract.GoodListContract;
import com.fentavex.androidbaixing.ui.main.model.GoodListModel;
import com.fentavex.androidbaixing.ui.main.presenter.GoodListPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.WhzqAdapter;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class WhzqActivity extends BaseActivity<GoodListPresenter, GoodListModel> implements GoodListContract.View, OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_right_layout)
    LinearLayout tvRightLayout;
    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    /**
     * This list is shared with the adapter. After pages 1 and 2 it holds the header, the goods
     * from page 1 and the goods from page 2, in that order.
     */
    List<WhzqModel> list = new ArrayList<>();

    private WhzqAdapter adapter;
    /**
     * This default is replaced in initView by the "redId" extra, which is null if the intent lacks
     * it. The same applies to myPic.
     */
    private String myRedId = "";
    /**
     * This is the next page to request. It starts at 1, goes up after every non-null response and
     * is reset to 1 on refresh.
     */
    private int mStartPage = 1;
    private String myPic = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_whzq;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("网红专区");
        ivBack.setVisibility(View.VISIBLE);
        myRedId = getIntent().getStringExtra("redId");
        myPic = getIntent().getStringExtra("pic");
        mRecycler();
    }


    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(this));
        // The list is emptied before the adapter is built on it, so the adapter starts with no
        // sections.
        list.clear();
        adapter = new WhzqAdapter(this, list);
        adapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        if (adapter.getSize()<=0)
        mPresenter.lodeGoodListsRequest(myRedId, "" + mStartPage, "10");
    }

    @Override
    public void returnGoodLists(WhGoodListsEntity entity) {
        if (entity != null) {
            mStartPage++;
            // On refresh, the old sections are dropped and the list is rebuilt as the picture
            // header followed by one goods section, even if that page is empty.
            if (adapter.getPageBean().isRefresh()) {
                list.clear();
                irc.setRefreshing(false);
                WhzqModel whzqModel = new WhzqModel();
                whzqModel.type = 0;
                whzqModel.pic = myPic;
                list.add(whzqModel);
                WhzqModel whzqModel1 = new WhzqModel();
                whzqModel1.type = 1;
                whzqModel1.goods = entity.getData();
                list.add(whzqModel1);
                adapter.setListCheck(list);
            } else {
                // On load-more, a non-empty page is appended as a new type 1 section and the
                // footer is hidden. An empty page shows the end footer and adds no section.
                if (entity.getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    WhzqModel whzqModel = new WhzqModel();
                    whzqModel.type = 1;
                    whzqModel.goods = entity.getData();
                    list.add(whzqModel);
                    adapter.setListCheck(list);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @OnClick({R.id.iv_back,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onRefresh() {
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeGoodListsRequest(myRedId, "" + mStartPage, "10");
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // There is no guard on the previous page here. Every load-more requests mStartPage, even
        // after the end footer has been shown.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeGoodListsRequest(myRedId, "" + mStartPage, "10");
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
        // The message is shown and the refresh header is hidden. The sections already in the list
        // are kept.
        showToastWithImg(msg, R.mipmap.toast_custom_error);
        irc.setRefreshing(false);
    }
}
