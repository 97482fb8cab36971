/*
 * Shows a paged, two-column goods list with pull-to-refresh and load-more, and opens a detail
 * screen when an item is tapped. initView calls mRecycler, which builds the adapter and requests
 * page 1 while the list is empty. onRefresh and onLoadMore set the adapter page bean's refresh
 * flag and ask the presenter for page mStartPage. The results come back through returnGoodLists or
 * showErrorTip. The refresh flag decides whether a result replaces the list or is appended, and
 * whether a failure sets the footer to its error state. mStartPage goes up by one after each
 * non-null result.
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
import com.fentavex.androidbaixing.bean.GoodsListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.JfscContract;
import com.fentavex.androidbaixing.ui.main.model.JfscModel;
import com.fentavex.androidbaixing.ui.main.presenter.JfscPresenter;
import com.fentavex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class JfscActivity extends BaseActivity<JfscPresenter, JfscModel> implements JfscContract.View, OnRefreshListener, OnLoadMoreListener {


    /**
     * Set up once in mRecycler; its page bean carries the refresh-versus-load-more flag that the
     * callbacks read.
     */
    private CommonRecycleViewAdapter<GoodsListsEntity.DataBean> adapter;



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

    @Override
    public int getLayoutId() {
        return R.layout.activity_jfsc;
    }


    @Override
    public void initPresenter() {
        // Passes this activity as the contract view, together with the model from BaseActivity, to
        // the presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("积分商城");
        ivBack.setVisibility(View.VISIBLE);
        mRecycler();

    }

    private void mRecycler() {
        // This layout manager is replaced at the end of setup by a two-column staggered grid, and
        // only the grid applies once the list is shown.
        irc.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CommonRecycleViewAdapter<GoodsListsEntity.DataBean>(this, R.layout.item_news_jfsc) {
            @Override
            public void convert(ViewHolderHelper helper, final GoodsListsEntity.DataBean goods) {
                helper.setImageUrl(R.id.original_img, goods.getOriginal_img());
                helper.setText(R.id.goods_name, goods.getGoods_name());
                helper.setText(R.id.shop_price, "所需积分：" + goods.getShop_price());
                helper.setText(R.id.market_price, "¥ " + goods.getMarket_price());



                helper.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent();
                        intent.setClass(JfscActivity.this,JfSpxqActivity.class);
                        // The detail screen receives the tapped item's id under the key
                        // "goods_id".
                        intent.putExtra("goods_id",goods.getGoods_id());
                        startActivity(intent);
                    }
                });
            }
        };

        irc.setAdapter(adapter);

        irc.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);



        // Only an empty adapter triggers the first request; the page number goes to the presenter
        // as a String, so 1 becomes "1".
        if (adapter.getSize() <= 0) {
            mPresenter.lodeGoodListsRequest("" + mStartPage);
        }

    }



    List<String>list=new ArrayList<>();

    /**
     * Next page to request. Example: the first load requests "1" and a result makes this 2; load
     * more then requests "2" and moves it to 3; a pull-to-refresh resets it to 1.
     */
    private int mStartPage = 1;


    @Override
    public void onRefresh() {
        mStartPage = 1;
        // With refresh set, returnGoodLists replaces the list and showErrorTip leaves the
        // load-more footer alone.
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeGoodListsRequest("" + mStartPage);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // With refresh cleared, a non-empty result is appended, an empty one shows THE_END, and a
        // failure shows the ERROR footer.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeGoodListsRequest("" + mStartPage);
    }

    /**
     * Left empty: progress is shown only by the refresh spinner and the load-more footer.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Stops the refresh spinner; a failed load more leaves the footer in ERROR, which a tap retries.
     */
    @Override
    public void showErrorTip(String msg) {
        irc.setRefreshing(false);
        if (!adapter.getPageBean().isRefresh()) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void returnGoodLists(GoodsListsEntity entity) {
        if (entity != null) {
            // Incremented on every non-null result, whether it refreshed or appended, so after
            // refreshing page 1 the next load more asks for page 2.
            mStartPage++;
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                // A refresh swaps the whole list for the new first page and stops the spinner.
                adapter.replaceAll(entity.getData());
            } else {
                if (entity.getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(entity.getData());
                } else {
                    // An empty page marks the end of the list and nothing is appended.
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);

                }
            }
        }
    }


    /**
     * The only bound click is the back view, which closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }
}
