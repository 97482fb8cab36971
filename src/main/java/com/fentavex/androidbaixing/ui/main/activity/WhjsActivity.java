/*
 * Lists profiles of the kind named by the "type" intent extra, fetched in a single request from
 * ReduserPresenter with no paging. Each row shows a picture, a nickname and a description. Tapping
 * a row opens WhzqActivity with that profile's user id and picture. Refresh repeats the same
 * request and replaces every row. Load-more immediately reports the end, and loading and error
 * states appear through loadedTip.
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
import com.fentavex.androidbaixing.bean.ReduserEntity;
import com.fentavex.androidbaixing.ui.main.contract.ReduserContract;
import com.fentavex.androidbaixing.ui.main.model.ReduserModel;
import com.fentavex.androidbaixing.ui.main.presenter.ReduserPresenter;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class WhjsActivity extends BaseActivity<ReduserPresenter, ReduserModel> implements ReduserContract.View,OnRefreshListener, OnLoadMoreListener {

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
    private CommonRecycleViewAdapter<ReduserEntity.DataBean> adapter;
    /**
     * This is copied from the intent in initView and passed unchanged to every request. It is null
     * if the extra was not supplied.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_whjs;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("网红介绍");
        ivBack.setVisibility(View.VISIBLE);
        type=getIntent().getStringExtra("type");
        mRecycler();
    }

    /**
     * Nothing is ever added to this list. showErrorTip uses it to empty the adapter.
     */
    List<ReduserEntity.DataBean> list = new ArrayList<>();

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecycleViewAdapter<ReduserEntity.DataBean>(this, R.layout.item_whjs) {
            @Override
            public void convert(ViewHolderHelper helper, final ReduserEntity.DataBean redUser) {
                helper.setImageUrl(R.id.head_pic, redUser.getHead_pic());
                helper.setText(R.id.nickname, redUser.getNickname());
                helper.setText(R.id.description, redUser.getDescription());
                helper.setOnClickListener(R.id.whjs_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(WhjsActivity.this, WhzqActivity.class);
                        // The "redId" and "pic" keys are the ones WhzqActivity.initView reads
                        // back.
                        intent.putExtra("redId", redUser.getUser_id());
                        intent.putExtra("pic", redUser.getPic());
                        startActivity(intent);
                    }
                });
            }
        };
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The request is sent only if the adapter has no rows yet.
        if (adapter.getSize()<=0)
            mPresenter.lodeReduserRequest(type);
    }

    @Override
    public void returnReduser(ReduserEntity entity) {
        if (entity != null) {
            irc.setRefreshing(false);
            // The response is the complete list, so it replaces every row. There is no page
            // counter to advance.
            adapter.replaceAll(entity.getData());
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
        // The refresh flag is set here, but returnReduser always replaces the rows whatever the
        // flag says.
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeReduserRequest(type);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // With no paging, every load-more attempt just shows the end footer.
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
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
        // On failure the user sees the message, the refresh header is hidden, all rows are cleared
        // and the empty state is shown.
        showToastWithImg(msg, R.mipmap.toast_custom_error);
        irc.setRefreshing(false);
        adapter.replaceAll(list);
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
    }
}
