/*
 * Shows a paged list of sales-order rows and a right-side drawer that holds start and end time
 * fields and a confirm button. The first load, the confirm button, pull-to-refresh and load-more
 * all call lodeSalesOrderRequest with the token, the user id, both time texts and mStartPage.
 * Before each request the caller sets the adapter page bean's refresh flag, which decides whether
 * a reply replaces the list or appends to it. The presenter answers through returnSalesOrder or
 * showErrorTip, and both read that flag along with mStartPage.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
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
import com.fentavex.androidbaixing.bean.SalesOrderBean;
import com.fentavex.androidbaixing.ui.main.contract.XiaoShouContract;
import com.fentavex.androidbaixing.ui.main.model.XiaoShouModel;
import com.fentavex.androidbaixing.ui.main.presenter.XiaoShouPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class XiaoShouDdActivity extends BaseActivity<XiaoShouPresenter, XiaoShouModel>
        implements XiaoShouContract.View, OnRefreshListener, OnLoadMoreListener {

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
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.start_time)
    TextView startTime;
    @Bind(R.id.send_time)
    TextView sendTime;
    @Bind(R.id.que_ren)
    TextView queRen;
    /**
     * The next page number to request, starting at 1. It resets to 1 on refresh and on confirm,
     * and goes up by one after each non-null reply. Example: the first load asks for "1" and the
     * reply moves it to 2; a load-more then asks for "2" and its reply moves it to 3.
     */
    private int mStartPage = 1;

    /**
     * Created in mRecycler; its page bean holds the refresh flag that the request paths set and
     * the reply handlers read.
     */
    private CommonRecycleViewAdapter<SalesOrderBean.DataBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_shou_dd;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; this has to happen before any
        // lodeSalesOrderRequest call reaches it.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Sets the title and the right-hand label, shows the back and filter buttons, and
        // registers the drawer listener. It then builds the list, which also sends the first
        // request.
        tvTitle.setText("销售订单");
        tvRight.setText("筛选");
        ivBack.setVisibility(View.VISIBLE);
        tvRightLayout.setVisibility(View.VISIBLE);
        drawerLayout.addDrawerListener(drawerListener);
        mRecycler();
    }

    private void mRecycler() {
        // Builds a vertical list and installs this activity as both its refresh and its load-more
        // listener.
        irc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecycleViewAdapter<SalesOrderBean.DataBean>(this, R.layout.item_xiao_shou_dd) {
            @Override
            public void convert(ViewHolderHelper helper, SalesOrderBean.DataBean salesOrder) {
                helper.setImageUrl(R.id.original_img, salesOrder.getOriginal_img());
                helper.setText(R.id.goods_name, salesOrder.getGoods_name());
                helper.setText(R.id.goods_num, "销量：" + salesOrder.getGoods_num());
                helper.setText(R.id.goods_bonus, "佣金：" + salesOrder.getGoods_bonus());
            }
        };
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The adapter was created just above, so it is empty here and the first page is requested
        // with whatever the two time fields show at this point.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeSalesOrderRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id(), startTime.getText().toString(), sendTime.getText().toString(), "" + mStartPage, "");
        }
    }

    @Override
    public void returnSalesOrder(SalesOrderBean entity) {
        // A null entity leaves the list, the footer and mStartPage as they were.
        if (entity != null) {
            // The page number goes up before the branch, so refresh replies advance it too: after
            // a refresh returns page 1, the next load-more asks for page 2.
            mStartPage++;
            // The refresh flag set by the path that sent the request decides whether the rows are
            // replaced or appended.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(entity.getData());
            } else {
                // A non-empty load-more page is appended and the footer is hidden; an empty one
                // shows the end marker, and mStartPage has still gone up.
                if (entity.getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(entity.getData());
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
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
        // Every failure stops the pull-to-refresh spinner, whichever path sent the request.
        irc.setRefreshing(false);
        // A failed refresh or filter clears the list; a failed load-more keeps the rows already
        // shown. Either way the footer marks the end.
        if (adapter.getPageBean().isRefresh()) {
            adapter.replaceAll(list);
        }
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
    }

    /**
     * Empty raw list handed to replaceAll when a refresh fails, to clear the adapter.
     */
    List list = new ArrayList();

    /**
     * Registered in initView. Every callback is empty, so the drawer opening or closing has no
     * side effects here; onViewClicked drives the drawer.
     */
    DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    };

    @OnClick({R.id.iv_back, R.id.tv_right_layout,R.id.start_time,R.id.send_time,R.id.que_ren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_layout:
                // The filter button opens the drawer that holds the time fields and the confirm
                // button.
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.start_time:
                // Requests read the start time as startTime's current text, so whatever this
                // leaves in the field is sent with the next load; the same holds for sendTime
                // below.
                MyUtils.setTime(this).show(startTime);
                break;
            case R.id.send_time:
                MyUtils.setTime(this).show(sendTime);
                break;
            case R.id.que_ren:
                // Confirm closes the drawer, resets to page 1 and marks the next reply as a
                // refresh, so the chosen range replaces the list. Unlike onRefresh, it does not
                // show the refresh spinner.
                drawerLayout.closeDrawer(Gravity.RIGHT);
                mStartPage = 1;
                adapter.getPageBean().setRefresh(true);
                mPresenter.lodeSalesOrderRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id(), startTime.getText().toString(), sendTime.getText().toString(), "" + mStartPage, "");
                break;
        }
    }

    @Override
    public void onRefresh() {
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeSalesOrderRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id(), startTime.getText().toString(), sendTime.getText().toString(), "" + mStartPage, "");
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeSalesOrderRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id(), startTime.getText().toString(), sendTime.getText().toString(), "" + mStartPage, "");
    }

}
