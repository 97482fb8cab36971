/*
 * Shows one question with its answers and lets the logged-in user post a new answer. initView
 * reads the askId extra, sets up the list adapter and asks the presenter for the detail.
 * returnAskDetail then fills the header, stores the goods id and replaces the list. Submitting
 * sends token, goods id, user id, text and askId; on success returnAddAsk clears the box and
 * reloads the detail, so the new answer arrives through the same path. goodsId is null until a
 * detail has been loaded.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.AskDetailEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.HuiDaContract;
import com.fentavex.androidbaixing.ui.main.model.HuiDaModel;
import com.fentavex.androidbaixing.ui.main.presenter.HuiDaPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;

/**
 * One question with its answers; the box at the bottom posts a new answer to it.
 */
public class HuiDaActivity extends BaseActivity<HuiDaPresenter, HuiDaModel> implements HuiDaContract.View {
    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.add_time)
    TextView addTime;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.my_content)
    EditText myContent;
    @Bind(R.id.add_ask_tv)
    TextView addAskTv;

    /**
     * Question id from the "askId" extra; it is used to load the detail and also as the last
     * argument when posting an answer.
     */
    private String askId;
    /**
     * Only askId is passed in, so the goods id for an answer is taken from the loaded detail.
     */
    private String goodsId;
    /**
     * Built in initView; each row shows the content, nickname and add time of one answer.
     */
    private CommonRecycleViewAdapter<AskDetailEntity.DataBean.ListsBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hui_da;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so its results come back through
        // returnAskDetail, returnAddAsk and showErrorTip.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("回答");
        ivBack.setVisibility(View.VISIBLE);
        // Null if the caller sent no such extra; it is passed on to the presenter unchanged.
        askId = getIntent().getStringExtra("askId");
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecycleViewAdapter<AskDetailEntity.DataBean.ListsBean>(this, R.layout.item_hui_da) {
            @Override
            public void convert(ViewHolderHelper helper, AskDetailEntity.DataBean.ListsBean listsBean) {
                // Prefixing with "" turns a null field into the text "null" and a non-String value
                // into its string form before setText.
                helper.setText(R.id.content, "" + listsBean.getContent());
                helper.setText(R.id.nickname, "" + listsBean.getNickname());
                helper.setText(R.id.add_time, "" + listsBean.getAdd_time());
            }
        };
        rv.setAdapter(adapter);
        // First load of the detail; the result arrives in returnAskDetail.
        mPresenter.lodeAskDetailRequest(askId);
    }

    @Override
    public void returnAskDetail(AskDetailEntity entity) {
        goodsId = entity.getData().getGoods_id();
        content.setText(entity.getData().getContent());
        nickname.setText(entity.getData().getNickname());
        addTime.setText(entity.getData().getAdd_time());
        // Replaces the displayed answers with the loaded list, so a reload after posting shows the
        // list as returned rather than adding to it.
        adapter.replaceAll(entity.getData().getLists());
    }

    @Override
    public void returnAddAsk(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        // With the box empty, the check in onViewClicked refuses an immediate second submit of the
        // same text.
        myContent.setText("");
        // Reloads the detail so the newly posted answer shows in the list.
        mPresenter.lodeAskDetailRequest(askId);
    }

    @OnClick({R.id.iv_back, R.id.add_ask_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.add_ask_tv:
                // Only an empty string is refused; whitespace-only text passes and is posted as
                // is.
                if (myContent.getText().toString().isEmpty()) {
                    showShortToast("请输入您的回答再提交哦~");
                } else {
                    // The answer refers to the question through askId, sent in the reId slot.
                    mPresenter.lodeAddAskRequest(DataUtils.getLoginConfig(this).getToken(), goodsId, DataUtils.getLoginConfig(this).getUser_id(), myContent.getText().toString(), askId);
                }
                break;
        }
    }

    /**
     * No loading indicator is shown on this screen; these two callbacks do nothing.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors from either request appear as a toast with the error icon.
        showToastWithImg(msg, R.mipmap.toast_custom_error);
    }
}
