/*
 * Shows the user's withdrawal log as a grouped list. initView sets the title and the back button,
 * then builds a RecyclerView over the shared list and asks the presenter for the log, using the
 * token and user id from the saved login config. The presenter answers through
 * returnWithdrawalsLog, which turns each returned entry into a group and hands the list back to
 * the adapter. The contract's loading and error callbacks do nothing on this screen.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.SampleGroupBean;
import com.fentavex.androidbaixing.bean.WithdrawalsLogEntity;
import com.fentavex.androidbaixing.ui.main.contract.MingXiContract;
import com.fentavex.androidbaixing.ui.main.model.MingXiModel;
import com.fentavex.androidbaixing.ui.main.presenter.MingXiPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.SampleAdapter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MingXiAcitity extends BaseActivity<MingXiPresenter, MingXiModel> implements MingXiContract.View {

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
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;
    private SampleAdapter adapter;
    /**
     * The adapter is built over this list and is given it again once returnWithdrawalsLog has
     * grown it.
     */
    List<SampleGroupBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ming_xi_acitity;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        tvTitle.setText("提现明细");
        ivBack.setVisibility(View.VISIBLE);

        mRecyclerView();
    }

    private void mRecyclerView(){
        // Emptied before the adapter is built, so the first load starts with no rows.
        list.clear();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SampleAdapter(list);
        recyclerView.setAdapter(adapter);

        // The request goes out only after the adapter exists, because the reply is written into
        // it. The token and user id are each read from the saved login config.
        mPresenter.lodeWithdrawalsLogRequest(DataUtils.getLoginConfig(MingXiAcitity.this).getToken(),DataUtils.getLoginConfig(MingXiAcitity.this).getUser_id());
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
        }
    }

    @Override
    public void returnWithdrawalsLog(WithdrawalsLogEntity entity) {

        // Each data entry becomes one SampleGroupBean built from the entry's nested lists and the
        // entry itself, so three entries give three groups. New groups are appended after any rows
        // the list already holds.
        for (int i = 0; i < entity.getData().size(); i++) {
            list.add(new SampleGroupBean(entity.getData().get(i).getLists(), entity.getData().get(i)));
        }
        adapter.setData(list);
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
}
