/*
 * Shows a list of businesses in a two-column grid, loaded whole by one presenter request when the
 * screen opens and again on pull-down; the reply arrives in returnBusiness. There is no paging:
 * load-more only marks the end. The page bean's refresh flag, set by onRefresh, decides whether a
 * reply replaces the rows or only ends the footer. Tapping a business opens its detail screen with
 * its id.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.fentavex.androidbaixing.bean.BusinessEntity;
import com.fentavex.androidbaixing.ui.main.contract.TgzqContract;
import com.fentavex.androidbaixing.ui.main.model.TgzqModel;
import com.fentavex.androidbaixing.ui.main.presenter.TgzqPresenter;
import com.fentavex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TgzqActivity extends BaseActivity<TgzqPresenter, TgzqModel> implements TgzqContract.View, OnRefreshListener, OnLoadMoreListener {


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

    List<String> list = new ArrayList<>();
    private CommonRecycleViewAdapter<BusinessEntity.DataBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tgzq;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("商家列表");
        ivBack.setVisibility(View.VISIBLE);
        mRecycler();
    }

    private void mRecycler() {
        // This manager is replaced by the two-column staggered grid set after the adapter, so rows
        // show in that grid.
        irc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecycleViewAdapter<BusinessEntity.DataBean>(this, R.layout.item_news_sj) {
            @Override
            public void convert(ViewHolderHelper helper, BusinessEntity.DataBean business) {
                helper.setImageUrl(R.id.original_img, business.getPic());
                helper.setText(R.id.goods_name, business.getStore_name());
                helper.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(TgzqActivity.this, SjxqActivity.class);
                        // The detail screen reads the business under the key id.
                        intent.putExtra("id", business.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        irc.setAdapter(adapter);
        irc.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The adapter was just created, so on first show this sends the first load. The refresh
        // flag is not set beforehand, so whether that reply fills the grid rests on the flag's
        // starting value in the page bean.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeBusinessRequest();
        }
    }

    @Override
    public void onRefresh() {
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeBusinessRequest();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Every business comes in one reply, so load-more sends nothing and shows the end at once.
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
    }

    /**
     * The loading and failure callbacks do nothing here, so neither shows on screen.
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
    public void returnBusiness(BusinessEntity entity) {
        // A reply after a refresh stops the indicator and replaces all rows; otherwise the rows
        // are left and the footer shows the end.
        if (adapter.getPageBean().isRefresh()) {
            irc.setRefreshing(false);
            adapter.replaceAll(entity.getData());
        } else {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, so only its id is handled.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
