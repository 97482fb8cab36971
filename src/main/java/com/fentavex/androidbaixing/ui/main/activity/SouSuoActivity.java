/*
 * Runs a paged product search: the words in query go to the presenter with a page number, and
 * replies arrive in returnShopSearchShop or showErrorTip. The search button and pull-to-refresh
 * both reset to page 1, set the page bean's refresh flag and read keywords from the box. Load-more
 * leaves the flag false and asks for the current page with the saved words. The reply handlers
 * read that flag to choose between replacing the list and appending to it, and each non-null reply
 * moves mStartPage on by one. Tapping a row opens the detail screen for that product.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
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
import com.fentavex.androidbaixing.bean.GoodListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.SouSuoContract;
import com.fentavex.androidbaixing.ui.main.model.SouSuoModel;
import com.fentavex.androidbaixing.ui.main.presenter.SouSuoPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class SouSuoActivity extends BaseActivity<SouSuoPresenter, SouSuoModel> implements SouSuoContract.View, OnRefreshListener, OnLoadMoreListener {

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
    @Bind(R.id.query)
    EditText query;

    /**
     * Only used to empty the adapter when a search fails; nothing adds to it.
     */
    List<GoodListsEntity.DataBean.ListsBean> list = new ArrayList<>();
    private CommonRecycleViewAdapter<GoodListsEntity.DataBean.ListsBean> adapter;
    /**
     * Next page to ask for. Example: a search asks for page 1 and its reply makes this 2, so the
     * next load-more asks for 2 and its reply makes it 3.
     */
    private int mStartPage = 1;
    /** The words of the search shown, which load-more pages on. */
    private String keywords = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_sou_suo;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("搜索");
        ivBack.setVisibility(View.VISIBLE);
        mRecycleView();
    }

    private void mRecycleView() {
        irc.setLayoutManager( new LinearLayoutManager( this));
        adapter = new CommonRecycleViewAdapter<GoodListsEntity.DataBean.ListsBean>( this, R.layout.item_shou_cang) {
            @Override
            public void convert(ViewHolderHelper helper, GoodListsEntity.DataBean.ListsBean goods) {
                helper.setImageUrl(R.id.original_img, goods.getOriginal_img());
                helper.setText(R.id.goods_name, goods.getGoods_name());
                // Prices are shown as sent, with ¥ put in front; no formatting is applied.
                helper.setText(R.id.shop_price, "¥" + goods.getShop_price());
                helper.setText(R.id.market_price, "¥" + goods.getMarket_price());
                helper.setFlags(R.id.market_price);
                helper.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass( SouSuoActivity.this, SpxqActivity.class);
                        // The detail screen reads the product under the key goods_id.
                        intent.putExtra("goods_id", goods.getGoods_id());
                        startActivity(intent);
                    }
                });
            }
        };
        irc.setAdapter(adapter);
        // Pulling down and reaching the end of the list call back into onRefresh and onLoadMore
        // below.
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        mStartPage = 1;//重置加载页
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        // Reading the box here makes a pull-down search the current text, and saving it lets later
        // load-mores keep to it.
        keywords = query.getText().toString();
        mPresenter.lodeShopSearchShopRequest(DataUtils.getLoginConfig( this).getToken(), "", "rec", mStartPage + "", keywords);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // False makes the reply append to the rows already shown.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        // Uses mStartPage as already advanced by the last response, and the words of the search
        // shown rather than the box as edited since.
        mPresenter.lodeShopSearchShopRequest(DataUtils.getLoginConfig( this).getToken(), "", "rec", mStartPage + "", keywords);
    }

    @Override
    public void showLoading(String title) {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    /**
     * A failed search or refresh empties the list and shows the empty tip; a failed load-more keeps
     * the pages shown and leaves the footer in ERROR, which a tap retries.
     */
    @Override
    public void showErrorTip(String msg) {
        if (!adapter.getPageBean().isRefresh()) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
            return;
        }
        list.clear();
        adapter.replaceAll(list);
        irc.setRefreshing(false);
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
    }

    @Override
    public void returnShopSearchShop(GoodListsEntity entity) {
        // A null reply changes nothing: the page stays put, and neither the refresh indicator nor
        // the footer is updated.
        if (entity != null) {
            // The page moves on before the list is checked, so an empty last page still counts: a
            // reply to page 3 with no rows shows THE_END and leaves this at 4.
            mStartPage += 1;
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(entity.getData().getLists());
            } else {
                if (entity.getData().getLists().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(entity.getData().getLists());
                } else {
                    // An empty page means no more results, so the footer shows the end instead of
                    // loading again.
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.bt_sou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.bt_sou:
                // a new search starts again from the first page
                mStartPage = 1;
                // True makes the reply replace the rows of the previous search instead of adding
                // to them.
                adapter.getPageBean().setRefresh(true);
                keywords = query.getText().toString();
                mPresenter.lodeShopSearchShopRequest(DataUtils.getLoginConfig( this).getToken(), "", "rec", mStartPage + "", keywords);
                break;

        }
    }
}
