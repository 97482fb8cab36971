/*
 * Shows the stored commission total and a list of commission records, one row each with time,
 * remarks and amount. The records are fetched once through the presenter with the user's token and
 * id. The reply lands in returnCommission, and errors go to showErrorTip.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.CommissionEntity;
import com.fentavex.androidbaixing.ui.main.contract.TuiJianYjContract;
import com.fentavex.androidbaixing.ui.main.model.TuiJianYjModel;
import com.fentavex.androidbaixing.ui.main.presenter.TuiJianYjPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：推荐佣金
 */

public class TuiJianYjActivity extends BaseActivity<TuiJianYjPresenter, TuiJianYjModel> implements TuiJianYjContract.View {

    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.distribut_money)
    TextView distributMoney;
    private CommonRecycleViewAdapter<CommissionEntity.DataBean> adapter;
    List<CommissionEntity.DataBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tui_jian_yj;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The total comes from the saved login config, not from the commission reply.
        distributMoney.setText(DataUtils.getLoginConfig(this).getDistribut_money());
        mRecycler();
    }

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(this));
        // Each record fills one item_ui_jian_yj row by setting three text views from its fields.
        adapter = new CommonRecycleViewAdapter<CommissionEntity.DataBean>(this, R.layout.item_ui_jian_yj) {
            @Override
            public void convert(ViewHolderHelper helper, CommissionEntity.DataBean commission) {

                helper.setText(R.id.create_time, commission.getCreate_time());
                helper.setText(R.id.remarks, commission.getRemarks());
                helper.setText(R.id.money, commission.getMoney());
            }

        };

        irc.setAdapter(adapter);
        // A single request with no page number; it is sent only while the adapter is empty.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeCommissionRequest(
                    DataUtils.getLoginConfig(this).getToken(),
                    DataUtils.getLoginConfig(this).getUser_id());
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Replacing the rows with list, which nothing in this class fills, leaves the list empty after
     * an error.
     */
    @Override
    public void showErrorTip(String msg) {
        irc.setRefreshing(false);
        adapter.replaceAll(list);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
    }

    /**
     * Uses the adapter's page-bean refresh flag, which this class never sets. When the flag is
     * true, the reply's records replace the rows. Otherwise the rows are replaced by list and the
     * footer shows the end. A null reply changes nothing.
     */
    @Override
    public void returnCommission(CommissionEntity entity) {
        if (entity != null) {
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(entity.getData());
            } else {
                irc.setRefreshing(false);
                adapter.replaceAll(list);
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }
}
