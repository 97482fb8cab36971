/*
 * Shows the questions asked about one goods item in a pull-to-refresh list and lets the user post
 * a new one. initView reads goodsId from the intent, builds the adapter and requests the list. The
 * presenter answers through returnWenDa, which checks the adapter's page bean to decide whether to
 * replace the rows or append to them. A posted question that succeeds makes returnAddAsk force a
 * refresh so the new entry appears.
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
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.IndexEntity;
import com.fentavex.androidbaixing.ui.main.contract.WenDaContract;
import com.fentavex.androidbaixing.ui.main.model.WenDaModel;
import com.fentavex.androidbaixing.ui.main.presenter.WenDaPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class WenDaActivity extends BaseActivity<WenDaPresenter, WenDaModel> implements WenDaContract.View, OnRefreshListener, OnLoadMoreListener {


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
    @Bind(R.id.tiwen_layout)
    LinearLayout tiwenLayout;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.my_content)
    EditText myContent;
    @Bind(R.id.add_ask_tv)
    TextView addAskTv;
    @Bind(R.id.num)
    TextView num;
    private String goodsId;
    private CommonRecycleViewAdapter<IndexEntity.DataBean> adapter;
    /**
     * Holds the last batch returnWenDa received, not the whole list. It starts empty so that
     * onLoadMore and showErrorTip can check its size before any reply arrives.
     */
    List<IndexEntity.DataBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_da;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("问大家");
        ivBack.setVisibility(View.VISIBLE);
        //接收商品的id,用来添加问题的使用
        goodsId = getIntent().getStringExtra("goodsId");
        mRecycler();
    }

    private void mRecycler() {
        //加载RecyclerView
        irc.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        adapter = new CommonRecycleViewAdapter<IndexEntity.DataBean>(this, R.layout.item_wen_da) {
            @Override

            public void convert(ViewHolderHelper helper, final IndexEntity.DataBean question) {
                // Concatenating with "" makes a null content show as the text null instead of
                // failing.
                helper.setText(R.id.content, "" + question.getContent());
                // An empty reply hides the whole reply block, so a row with no answer shows only
                // the question.
                if (question.getRecontent().isEmpty()) {
                    helper.setVisible(R.id.recontent_layout, false);
                } else {
                    helper.setVisible(R.id.recontent_layout, true);
                    helper.setText(R.id.recontent, "" + question.getRecontent());
                }
                helper.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(WenDaActivity.this, HuiDaActivity.class);
                        // HuiDaActivity receives this question's ask_id under the key askId.
                        intent.putExtra("askId", question.getAsk_id());
                        startActivity(intent);
                    }
                });
            }
        };
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The first page is requested only when the adapter holds no rows yet.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeWenDaRequest(goodsId, "");
        }
    }

    @Override
    public void returnWenDa(IndexEntity entity) {
        if (entity != null) {
            list = entity.getData();
            // The page bean's refresh flag picks the mode. onRefresh and returnAddAsk set it to
            // true before requesting, so their replies replace all rows.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                if (entity.getData().size() > 0) {
                    adapter.replaceAll(entity.getData());
                    // The counter changes only on a refresh and shows the size of that batch, so
                    // 12 returned questions show 12.
                    num.setText("" + list.size());
                } else {
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
            } else {
                if (entity.getData().size() > 0) {
                    // A non-empty page hides the footer, and an empty page sets it to THE_END.
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(entity.getData());
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void returnAddAsk(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        // Setting the flag before the request sends the reply through the replace-all branch of
        // returnWenDa, which brings the new question into the list.
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeWenDaRequest(goodsId, "");
    }

    @OnClick({R.id.iv_back, R.id.add_ask_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.add_ask_tv:
                // Blank input is rejected here. Otherwise the token and user id come from the
                // stored login config and are sent with goodsId, the text as typed and an empty
                // last argument.
                if (myContent.getText().toString().isEmpty()) {
                    showShortToast("请输入您的问题再提交哦~");
                } else {
                    mPresenter.lodeAddAskRequest(DataUtils.getLoginConfig(this).getToken(), goodsId, DataUtils.getLoginConfig(this).getUser_id(), myContent.getText().toString(), "");
                }
                break;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeWenDaRequest(goodsId, "");
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        // No further page is requested. Once any data has arrived the footer is set to THE_END,
        // and with an empty list nothing happens.
        if (list.size()>0) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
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
        showToastWithImg(msg, R.mipmap.toast_custom_error);
        // This stops the pull-to-refresh spinner after a failed request. The empty tip appears
        // only if the last batch received held nothing.
        irc.setRefreshing(false);
        if (list.size() == 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        }
    }
}
