/*
 * Lists the reviews of one product in pages of 10, with pull-to-refresh and load-more. initView
 * reads the goods id from the launching intent, builds the adapter and asks the presenter for page
 * 1. The presenter replies through returnIndex, and the adapter's page bean records whether that
 * reply belongs to a refresh or to a load-more. mStartPage is the shared page cursor: each reply
 * moves it forward and a refresh sets it back to 1. The LoadingTip shows the loading, finished and
 * empty states.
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
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.IndexPlEntity;
import com.fentavex.androidbaixing.ui.main.contract.IndexPlContract;
import com.fentavex.androidbaixing.ui.main.model.IndexPlModel;
import com.fentavex.androidbaixing.ui.main.presenter.IndexPlPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价
 */
public class PingJiaActivity extends BaseActivity<IndexPlPresenter, IndexPlModel> implements IndexPlContract.View, OnRefreshListener, OnLoadMoreListener {


    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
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
    /**
     * Renders one review per row. A refresh replaces its items and a load-more appends to them.
     */
    private CommonRecycleViewAdapter<IndexPlEntity.DataBean> adapter;
    /**
     * Read from the intent extra "goodsId" and passed unchanged to every request. It is null if
     * the caller put no such extra.
     */
    private String goodsId;

    /**
     * Holds only the data of the latest reply, not every page loaded so far; onLoadMore and
     * showErrorTip decide by its size.
     */
    List<IndexPlEntity.DataBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ping_jia;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        tvTitle.setText("商品评价");
        ivBack.setVisibility(View.VISIBLE);

        goodsId = getIntent().getStringExtra("goodsId");

        mRecycler();
    }

    /**
     * 分页
     */
    private int mStartPage = 1;

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecycleViewAdapter<IndexPlEntity.DataBean>(this, R.layout.item_ping_jia) {
            @Override
            public void convert(ViewHolderHelper helper, final IndexPlEntity.DataBean comment) {
                helper.setImageRoundUrl(R.id.head_pic, comment.getHead_pic());

                helper.setText(R.id.hu_nickname, comment.getHu_nickname());
                helper.setText(R.id.deliver_content, comment.getContent());

                // Hidden first because rows are recycled. Without this, a review with no image
                // would show the picture of the row it reuses.
                helper.setVisible(R.id.img, false);
                if (comment.getImg() != null) {
                    helper.setVisible(R.id.img, true);
                    helper.setImageUrl(R.id.img, comment.getImg());
                }


            }
        };

        irc.setAdapter(adapter);

        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The adapter is empty on first set-up, so page 1 is requested at once with a page size of
        // "10".
        if (adapter.getSize() <= 0) {
            mPresenter.lodeIndexRequest(goodsId, DataUtils.getLoginConfig(PingJiaActivity.this).getUser_id(), mStartPage + "", "10");
        }
    }

    @Override
    public void returnIndex(IndexPlEntity entity) {
        if (entity != null) {
            // Raised before the branch, so an empty page also moves the cursor forward.
            mStartPage++;
            list = entity.getData();
            // The flag set by onRefresh or onLoadMore decides whether this reply replaces the rows
            // or extends them.
            if (adapter.getPageBean().isRefresh()) {//为下拉刷新时
                irc.setRefreshing(false);
                if (entity.getData().size() > 0) {
                    adapter.replaceAll(entity.getData());
                } else {
                    // An empty refresh shows the empty state, and the adapter keeps whatever rows
                    // it already had.
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
            } else {//这是上拉加载时
                if (entity.getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(entity.getData());
                } else {
                    // An empty page means there are no more reviews, so the footer shows the end
                    // marker.
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }

        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reset before the request so that page 1 is fetched; returnIndex then moves the cursor to
        // 2.
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeIndexRequest(goodsId, DataUtils.getLoginConfig(PingJiaActivity.this).getUser_id(), mStartPage + "", "10");
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Does nothing until a reply with rows has arrived. After an empty page, no further page
        // requests go out.
        if (list.size() > 0) {
            adapter.getPageBean().setRefresh(false);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            mPresenter.lodeIndexRequest(goodsId, DataUtils.getLoginConfig(PingJiaActivity.this).getUser_id(), mStartPage + "", "10");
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
        // Stops both indicators on failure; the footer is set to the end marker whether the
        // request was a refresh or a load-more.
        irc.setRefreshing(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        // The empty state appears only when no reply has arrived yet or the last reply had no
        // rows.
        if (list.size() == 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        }
    }
}
