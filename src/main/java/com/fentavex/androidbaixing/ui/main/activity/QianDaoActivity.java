/*
 * Shows the member sign-in screen: a header row holding the sign-in button, followed by the user's
 * points records. initView sets up the IRecyclerView and, while the adapter is empty, asks the
 * presenter for the records using the saved token and user id. returnIntegral builds the shared
 * list as one type 0 header plus one type 1 row per record. Tapping the header button sends the
 * sign-in request only when the stored is_sign flag is "0". A successful sign-in saves "1",
 * returns result code 1003 and closes the screen. Load-more has no paging here.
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
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.IntegralEntity;
import com.fentavex.androidbaixing.holder.QianDaoModel;
import com.fentavex.androidbaixing.ui.main.contract.UserSignContract;
import com.fentavex.androidbaixing.ui.main.model.UserSignModel;
import com.fentavex.androidbaixing.ui.main.presenter.UserSignPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.QianDaoAdapter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonutils.SPUtils;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员签到
 */
public class QianDaoActivity extends BaseActivity<UserSignPresenter, UserSignModel> implements UserSignContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc)
    IRecyclerView irc;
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
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    /**
     * Draws each row according to its type, 0 for the header and 1 for a record, and is built over
     * the shared list.
     */
    private QianDaoAdapter adapter;

    /**
     * The screen's rows, shared with the adapter. onRefresh clears them, and returnIntegral and
     * showErrorTip fill them.
     */
    List<QianDaoModel> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_qian_dao;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("签到");
        ivBack.setVisibility(View.VISIBLE);
        mRecycler();
    }

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(this));

        adapter = new QianDaoAdapter(this,list);

        // Rows scale in as they are first shown.
        adapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The adapter holds no rows on first set-up, so the records are requested at once.
        if(adapter.getSize()<=0){
            mPresenter.lodeIntegralRequest(DataUtils.getLoginConfig(QianDaoActivity.this).getToken(),DataUtils.getLoginConfig(QianDaoActivity.this).getUser_id());
        }
        adapter.setOnItemClickListener(new QianDaoAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClick() {
                // "0" in the saved login config means the user has not signed in yet; any other
                // value only shows the already-signed toast and sends no request.
                if(DataUtils.getLoginConfig(mContext).getIs_sign().equals("0")){
                    mPresenter.lodeUserSignRequest(DataUtils.getLoginConfig(QianDaoActivity.this).getToken(),
                            DataUtils.getLoginConfig(QianDaoActivity.this).getUser_id());
                }else {
                    showShortToast("您今天已经签到过了哦~");
                }

            }
        });
    }

    @Override
    public void returnUserSign(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(),R.mipmap.toast_custom_correct);
        // Saves "1" under the key is_sign through SPUtils, recording the sign-in.
        SPUtils.setSharedStringData(QianDaoActivity.this,"is_sign","1");
        Intent intent = new Intent();
        // Result code 1003 with an empty intent tells a screen that started this one for a result
        // that the sign-in went through.
        setResult(1003, intent);
        finish();
    }

    @Override
    public void returnIntegral(IntegralEntity entity) {
        if (entity != null) {
            // The page bean's refresh flag chooses between rebuilding the rows and load-more
            // handling; onRefresh sets it to true.
            if (adapter.getPageBean().isRefresh()) {//为下拉刷新时
                irc.setRefreshing(false);
                // The type 0 header row is added first, so it always sits at position 0 ahead
                // of the records; it holds the sign-in button, so it is there without records too.
                QianDaoModel header = new QianDaoModel();
                header.type = 0;
                list.add(header);
                // For example, two records give a list of three rows: the header, then two type 1
                // rows in reply order.
                if (entity.getData().size() > 0) {
                    for (IntegralEntity.DataBean record : entity.getData()) {
                        QianDaoModel row = new QianDaoModel();
                        row.type = 1;
                        row.integral = record;
                        list.add(row);
                    }
                } else {
                    // With no records the header stays as the only row, and the empty state is
                    // shown.
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
                // Gives the rebuilt list to the adapter so it redraws.
                adapter.setListCheck(list);
            } else {//这是上拉加载时
                if (entity.getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(list);
                } else {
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
        // Cleared and pushed to the adapter before the request, so the reply starts from an empty
        // list and receives a single header.
        list.clear();
        adapter.setListCheck(list);
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeIntegralRequest(DataUtils.getLoginConfig(QianDaoActivity.this).getToken(),DataUtils.getLoginConfig(QianDaoActivity.this).getUser_id());
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The records come in one reply with no page cursor, so load-more ends at once without a
        // request.
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
    }

    @Override
    public void showLoading(String title) {
        // Puts the LoadingTip in its loading state while the presenter works.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
    }

    @Override
    public void stopLoading() {
        // Returns the LoadingTip to its finished state when the request completes.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void showErrorTip(String msg) {
        irc.setRefreshing(false);
        // On error the header row is still added to an empty list so the sign-in button stays
        // reachable; a list that has it already keeps just the one.
        if (list.isEmpty()) {
            QianDaoModel header = new QianDaoModel();
            header.type = 0;
            list.add(header);
            adapter.setListCheck(list);
        }
    }
}
