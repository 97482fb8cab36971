/*
 * Lists member goods in a two-column grid and opens a detail screen for the tapped item. initView
 * builds the adapter and, when it is empty, asks the presenter for data using the saved login
 * token. The presenter answers through returnHyIndex, which replaces the whole list but only while
 * the adapter's page bean is flagged as refreshing. Pull-to-refresh sets that flag and repeats the
 * request, an error only stops the refresh spinner, and load-more marks the list as ended at once,
 * so the list has a single page.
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
import com.fentavex.androidbaixing.bean.HyIndexEntity;
import com.fentavex.androidbaixing.ui.main.contract.HyspContract;
import com.fentavex.androidbaixing.ui.main.model.HyspModel;
import com.fentavex.androidbaixing.ui.main.presenter.HyspPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员商品
 */

public class HyspActivity extends BaseActivity<HyspPresenter, HyspModel> implements HyspContract.View,
        OnRefreshListener, OnLoadMoreListener {


    /**
     * Holds one page of goods. Its contents are replaced wholesale by returnHyIndex and never
     * appended to.
     */
    private CommonRecycleViewAdapter<HyIndexEntity.DataBean> adapter;

    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_right_layout)
    LinearLayout tvRightLayout;


    List<String> list = new ArrayList<>();
    @Override
    public int getLayoutId() {
        // The layout must contain every id bound above, or binding fails.
        return R.layout.activity_tgzq;
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this view and the model it loads data through. Requests made later
        // in initView depend on this.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("会员商品");
        ivBack.setVisibility(View.VISIBLE);

        mRecycler();
    }

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CommonRecycleViewAdapter<HyIndexEntity.DataBean>(this, R.layout.item_news_re_xiao) {
            @Override
            public void convert(ViewHolderHelper helper, final HyIndexEntity.DataBean level) {
                // Each row shows the image, the level name, the price prefixed with ¥, and the
                // discount followed by 折. For example, a discount of 8 displays as "8折".
                helper.setImageUrl(R.id.original_img, level.getOriginal_img());
                helper.setText(R.id.goods_name, level.getLevel_name());
                helper.setText(R.id.shop_price, "¥" + level.getPrice());
                helper.setText(R.id.market_price, level.getDiscount() + "折");
                helper.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(HyspActivity.this, HySpxqActivity.class);
                        // The detail screen receives the level id under the key "goods_id".
                        intent.putExtra("goods_id", level.getLevel_id());
                        startActivity(intent);
                    }
                });
            }
        };
        irc.setAdapter(adapter);
        // This is the layout manager the list ends up with: a vertical staggered grid of two
        // columns. It replaces the linear one set at the top of the method.
        irc.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);

        // Data is requested only when the adapter holds no items. The token is read from the
        // stored login config.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeHyIndexRequest(DataUtils.getLoginConfig(this).getToken());
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Stopping the refresh spinner on error keeps a failed pull-to-refresh from spinning
        // forever.
        irc.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // This flag is what returnHyIndex checks before it applies incoming data.
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeHyIndexRequest(DataUtils.getLoginConfig(this).getToken());
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // There is no paging, so any load-more attempt immediately shows the end-of-list footer.
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
    }

    /**
     * 刷新会员商品列表
     */
    @Override
    public void returnHyIndex(HyIndexEntity entity) {
        // A null result is ignored and leaves the current list and spinner state unchanged.
        // Otherwise the entity's data list replaces everything shown.
        if (entity != null) {
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(entity.getData());
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is bound here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
