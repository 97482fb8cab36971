/*
 * Builds the recycler in initView and asks the presenter for the first page. Later requests come
 * from pull-to-refresh, a search submitted from the header row, and load-more, and each one sends
 * mStartPage and mKeywords through lodeCommentlistsRequest. Before each request, the adapter's
 * page bean is flagged as refresh or append. returnCommentlists reads that flag to rebuild or
 * extend list, then advances mStartPage. Tapping a video opens WebViewActivity with its URL.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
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
import com.fentavex.androidbaixing.bean.VideoListsEntity;
import com.fentavex.androidbaixing.holder.ZbdhsModel;
import com.fentavex.androidbaixing.ui.main.contract.ZbdhContract;
import com.fentavex.androidbaixing.ui.main.model.ZbdhModel;
import com.fentavex.androidbaixing.ui.main.presenter.ZbdhPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.ZbdhAdapter;
import com.fentavex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged video list with a search header; pull to refresh reloads page 1, scrolling to the bottom
 * appends the next page of the same search.
 */
public class ZbdhActivity extends BaseActivity<ZbdhPresenter, ZbdhModel> implements ZbdhContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The same list instance is handed to the adapter; row 0 is the search header (type 0) after a
     * refresh, and each page adds one row of videos (type 1).
     */
    List<ZbdhsModel> list = new ArrayList<>();
    /**
     * Created once in mRecycler over list; its page bean holds the flag that says whether the next
     * answer replaces or extends the list.
     */
    private ZbdhAdapter adapter;
    /**
     * Number of the next page to request, sent as a string.
     */
    private int mStartPage = 1;
    /**
     * Keywords of the current search, sent again by refresh and load-more.
     */
    private String mKeywords = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_zbdh;
    }

    @Override
    public void initPresenter() {
        // Links the inherited presenter to this view and the inherited model; answers to
        // lodeCommentlistsRequest come back through returnCommentlists.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("直播大厅");
        ivBack.setVisibility(View.VISIBLE);
        mRecycler();
    }

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ZbdhAdapter(this, list);
        adapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // Requests the first page, with mStartPage 1 and mKeywords empty, only while the adapter
        // reports no rows.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeCommentlistsRequest(mStartPage + "", mKeywords);
        }
        adapter.setOnItemClickListener(new ZbdhAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClick(String videoUrl) {
                Intent intent = new Intent();
                intent.setClass(ZbdhActivity.this, WebViewActivity.class);
                intent.putExtra("title", "直播间");
                intent.putExtra("url", videoUrl);
                startActivity(intent);
            }

            @Override
            public void setOnItemSouSuoClick(String keywords) {
                // A search replaces the list with page 1 of the new keywords.
                mKeywords = keywords;
                mStartPage = 1;
                // Setting refresh makes the answer clear list and rebuild it from the header down.
                adapter.getPageBean().setRefresh(true);
                mPresenter.lodeCommentlistsRequest(mStartPage + "", mKeywords);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The page resets to 1 and the refresh flag is set before the request, so
        // returnCommentlists replaces list instead of appending to it.
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeCommentlistsRequest(mStartPage + "", mKeywords);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Clearing the flag makes the answer append a row; mStartPage is left as the last answer
        // set it, so this asks for the page after the last one loaded.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeCommentlistsRequest(mStartPage + "", mKeywords);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Empty, like stopLoading and showErrorTip, so a failed request changes nothing on screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnCommentlists(VideoListsEntity entity) {
        if (entity != null) {
            // Any non-null answer advances the page, even an empty one: a refresh sends "1" and
            // leaves 2, and a load-more then sends "2" and leaves 3.
            mStartPage++;
            if (adapter.getPageBean().isRefresh()) {
                list.clear();
                irc.setRefreshing(false);
                // The type 0 header row is added on every refresh, so a search with no results
                // still shows the search header alone.
                ZbdhsModel zbdhsModel1 = new ZbdhsModel();
                zbdhsModel1.type = 0;
                list.add(zbdhsModel1);
                if (entity.getData().size() > 0) {
                    ZbdhsModel zbdhsModel = new ZbdhsModel();
                    zbdhsModel.type = 1;
                    zbdhsModel.lists = entity.getData();
                    list.add(zbdhsModel);
                }
                adapter.setListCheck(list);
            } else {
                // A non-empty page becomes one more type 1 row and hides the footer; an empty page
                // sets the footer to THE_END.
                if (entity.getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    ZbdhsModel zbdhsModel = new ZbdhsModel();
                    zbdhsModel.type = 1;
                    zbdhsModel.lists = entity.getData();
                    list.add(zbdhsModel);
                    adapter.setListCheck(list);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }
}
