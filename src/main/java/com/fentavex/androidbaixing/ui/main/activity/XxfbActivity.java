/*
 * Shows a paged list with a banner row on top, using pull-to-refresh and load-more on an
 * IRecyclerView. Refresh, search and a returning publish screen all reset the page to 1 and put
 * the adapter's page bean in refresh mode. Load-more clears that flag and reuses the stored
 * keywords. The presenter answers through returnInfoLists, which rebuilds or appends to list
 * depending on that flag, then hands list to the adapter. Tapping a row opens a detail screen with
 * its infoId, and the right-hand button opens a publish screen for a result.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.InfoListsEntity;
import com.fentavex.androidbaixing.holder.XxfbsModel;
import com.fentavex.androidbaixing.ui.main.contract.XxfbContract;
import com.fentavex.androidbaixing.ui.main.model.XxfbModel;
import com.fentavex.androidbaixing.ui.main.presenter.XxfbPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.XxfbAdapter;
import com.fentavex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class XxfbActivity extends BaseActivity<XxfbPresenter,XxfbModel> implements XxfbContract.View, OnRefreshListener, OnLoadMoreListener {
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

    
    /**
     * Shared with the adapter, which is built on this same list object. returnInfoLists changes it
     * and then passes it back through setListCheck.
     */
    List<XxfbsModel> list = new ArrayList<>();
    private XxfbAdapter adapter;
    /**
     * Next page to request. Example: the first load asks for "1" and its reply moves this to 2, so
     * the next load-more asks for "2". It grows on every non-null reply, even an empty load-more
     * page.
     */
    private int mStartPage = 1;
    /**
     * Keywords of the last search, sent again by load-more; refresh and a publish result clear them.
     */
    private String mKeywords = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_xxfb;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("百姓互动");
        tvRight.setText("发布");
        ivBack.setVisibility(View.VISIBLE);
        tvRightLayout.setVisibility(View.VISIBLE);
        mRecycler();
    }

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new XxfbAdapter(this, list);
        adapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // list is still empty on first setup, so this sends the first request, for page 1 with no
        // keywords.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeInfoListsRequest(mStartPage + "","");
        }
        adapter.setOnItemClickListener(new XxfbAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClick(String infoId) {
                    Intent intent = new Intent();
                    intent.setClass(XxfbActivity.this, XxfbXqsActivity.class);
                    intent.putExtra("infoId",infoId);
                    startActivity(intent);
            }

            @Override
            public void setOnItemSouSuoClick(String keywords) {
                // A search starts over from page 1 and stores its keywords so load-more keeps
                // fetching the same search. The refresh flag makes the reply replace the list
                // instead of appending to it.
                mStartPage = 1;
                mKeywords = keywords;
                adapter.getPageBean().setRefresh(true);
                mPresenter.lodeInfoListsRequest(mStartPage + "",keywords);
            }
        });
    }

    @Override
    public void onRefresh() {
        mStartPage = 1;
        mKeywords = "";
        // Refresh mode makes returnInfoLists clear list and rebuild the banner row.
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeInfoListsRequest(mStartPage + "","");

    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Append mode adds the reply after the rows already shown, using the page number advanced
        // by the previous reply.
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.lodeInfoListsRequest(mStartPage + "",mKeywords);
    }

    @OnClick({R.id.iv_back,R.id.tv_right_layout})
    public void onViewClicked(View view) {
        // The intent is filled in only for the publish button; the back branch ignores it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_layout:
                intent.setClass(XxfbActivity.this, XxfbXqActivity.class);
                // 1007 is the request code here, and onActivityResult below tests the result code
                // against the same number.
                startActivityForResult(intent,1007);
                break;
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
        // Any failed request stops the spinner and marks the footer as the end, whether it was a
        // refresh or a load-more.
        irc.setRefreshing(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
    }

    @Override
    public void returnInfoLists(InfoListsEntity entity) {
        // A null reply changes nothing: the page counter stays the same and the spinner is not
        // stopped here.
        if (entity!=null) {
            mStartPage++;
            if (adapter.getPageBean().isRefresh()) {
                list.clear();
                irc.setRefreshing(false);
                // the first row carries the banner, the rest are list items
                XxfbsModel xxfbsModel1 = new XxfbsModel();
                xxfbsModel1.type = 0;
                xxfbsModel1.banner = entity.getData().getBanner();
                list.add(xxfbsModel1);
                for (InfoListsEntity.DataBean.ListsBean listsBean : entity.getData().getLists()) {
                    XxfbsModel xxfbsModel = new XxfbsModel();
                    xxfbsModel.type = 1;
                    xxfbsModel.lists = listsBean;
                    list.add(xxfbsModel);
                }
                adapter.setListCheck(list);
            } else {
                // An empty page marks the end of the list; a non-empty one hides the footer and is
                // appended.
                if (entity.getData().getLists().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    for (InfoListsEntity.DataBean.ListsBean listsBean : entity.getData().getLists()) {
                        XxfbsModel xxfbsModel = new XxfbsModel();
                        xxfbsModel.type = 1;
                        xxfbsModel.lists = listsBean;
                        list.add(xxfbsModel);
                    }
                    adapter.setListCheck(list);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1007 triggers the reload; any other result, including a cancel,
        // leaves the list as it is.
        if (resultCode == 1007){
            mStartPage = 1;
            mKeywords = "";
            adapter.getPageBean().setRefresh(true);
            // Starting the refresh runs onRefresh, which sends the page-1 request.
            irc.setRefreshing(true);
        }
    }
}
