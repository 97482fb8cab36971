/*
 * Displays the user's distribution money and a list of money log entries. initView writes the
 * amount from the stored login config, then builds the adapter and asks the presenter for the log
 * using the token and user id. returnMoneyLog replaces the list contents with the response. No
 * refresh or load-more listener is attached, so the list is requested only from initView.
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
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.MoneyLogEntity;
import com.fentavex.androidbaixing.ui.main.contract.ShouRuContract;
import com.fentavex.androidbaixing.ui.main.model.ShouRuModel;
import com.fentavex.androidbaixing.ui.main.presenter.ShouRuPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ShouRuActivity extends BaseActivity<ShouRuPresenter, ShouRuModel> implements ShouRuContract.View {


    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.distribut_money)
    TextView distributMoney;
    List list = new ArrayList<>();
    private CommonRecycleViewAdapter<MoneyLogEntity.DataBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shou_ru;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The amount comes from the locally stored login config, not from the money-log response,
        // so the log request does not update it.
        distributMoney.setText(DataUtils.getLoginConfig(this).getDistribut_money());
        mRecycler();
    }

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows one entry's money, remarks and creation time as text, in the order the
        // response lists them.
        adapter = new CommonRecycleViewAdapter<MoneyLogEntity.DataBean>(this, R.layout.item_shou_ru) {
            @Override
            public void convert(ViewHolderHelper helper, final MoneyLogEntity.DataBean moneyLog) {
                helper.setText(R.id.money, moneyLog.getMoney());
                helper.setText(R.id.remarks, moneyLog.getRemarks());
                helper.setText(R.id.create_time, moneyLog.getCreate_time());

            }
        };
        irc.setAdapter(adapter);
        // Requests the log only while the adapter holds no rows.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeMoneyLogRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id());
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

    }

    @OnClick({ R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void returnMoneyLog(MoneyLogEntity entity) {
        // Replaces rather than appends, so a later response shows only its own entries.
        adapter.replaceAll(entity.getData());
    }
}
