/*
 * Shows a paged list of articles with pull-to-refresh and load-more. Tapping an article opens
 * WebViewActivity on a details URL. initView builds the adapter and asks WenZhangPresenter for the
 * first page, and the presenter answers through returnLists or showErrorTip. mStartPage holds the
 * next page to request. The page bean's refresh flag, set in onRefresh and onLoadMore, tells
 * returnLists whether to replace the rows or append to them.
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
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.ListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.WenZhangContract;
import com.fentavex.androidbaixing.ui.main.model.WenZhangModel;
import com.fentavex.androidbaixing.ui.main.presenter.WenZhangPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class WenZhangActivity extends BaseActivity<WenZhangPresenter,WenZhangModel> implements WenZhangContract.View ,OnRefreshListener, OnLoadMoreListener{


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

    private CommonRecycleViewAdapter<ListsEntity.DataBean> adapter ;
    /**
     * This is the next page number, sent to the presenter as a string. It starts at 1, goes up
     * after each non-null response and goes back to 1 on refresh. For example, once page 1 returns
     * the value is 2, so the first load-more asks for "2".
     */
    private int mStartPage = 1;
    /**
     * This holds only the latest response's rows, not the whole list. onLoadMore checks its size
     * to decide whether another page is worth requesting.
     */
    private List<ListsEntity.DataBean> datas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_zhang;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("文章列表");
        ivBack.setVisibility(View.VISIBLE);
        mRecyclerView();
    }

    private void mRecyclerView() {
        datas.clear();
        irc.setLayoutManager(new LinearLayoutManager(this));
        // convert binds one article per row: its title and creation time, plus a click handler on
        // the whole row layout.
        adapter=new CommonRecycleViewAdapter<ListsEntity.DataBean>(this,R.layout.item_wen_zhang) {
            @Override
            public void convert(ViewHolderHelper helper, final ListsEntity.DataBean article) {
                helper.setText(R.id.title,article.getTitle());
                helper.setText(R.id.create_time,article.getCreate_time());
                helper.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent();
                        intent.setClass(WenZhangActivity.this,WebViewActivity.class);
                        // The URL is Api.host followed by the details path, the login token and
                        // the article id as query parameters. The token is read from the stored
                        // login config at click time, not when the row is bound.
                        intent.putExtra("url",Api.host + "index/article/details?token="+ DataUtils.getLoginConfig(WenZhangActivity.this).getToken()+"&id="+article.getId());
                        intent.putExtra("title","文章详情");
                        startActivity(intent);
                    }
                });
            }

        };
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The first-page request is sent only when the adapter holds no rows.
        if (adapter.getSize()<=0)
            mPresenter.lodeListsRequest(""+mStartPage);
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


    /**
     * This does nothing. The list's refresh header and load-more footer are the only loading
     * indicators on this screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // On any error the refresh header is hidden and the footer shows the end state, so a failed
        // refresh or load-more ends paging until the next refresh.
        irc.setRefreshing(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
    }

    @Override
    public void returnLists(ListsEntity entity) {
        // A null response changes nothing: mStartPage and the rows stay as they were.
        if (entity!=null) {
            // The page counter moves forward before the rows are checked, so an empty page also
            // advances it.
            mStartPage++;
            datas = entity.getData();
            // On refresh, every row is replaced by this page, even when it is empty.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(entity.getData());
            }
            else {
                // On load-more, a non-empty page is appended and the footer is hidden. An empty
                // page marks the end.
                if (entity.getData().size()>0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(entity.getData());
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // The page is reset to 1 and the refresh flag set, so returnLists replaces the rows rather
        // than appending.
        mStartPage=1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeListsRequest(""+mStartPage);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Suppose page 2 comes back empty. datas is then empty, the footer shows THE_END, and
        // later load-more calls do nothing until a refresh fills datas again.
        if (datas.size()>0) {
            adapter.getPageBean().setRefresh(false);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            mPresenter.lodeListsRequest("" + mStartPage);
        }
    }
}
