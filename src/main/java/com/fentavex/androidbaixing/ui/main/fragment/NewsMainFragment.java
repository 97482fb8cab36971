/*
 * Drives a home feed list. On creation it asks IndexPresenter for the index data using the stored
 * login token, and returnIndex turns that reply into fixed header rows before requesting the first
 * page of hot items. returnHot adds each hot page as one more row and hands the shared list to
 * ShouYeAdapter. The refresh flag in the adapter's page bean decides whether a reply ends a
 * pull-to-refresh or a load-more. Pull-to-refresh clears the list and restarts at page one, and
 * item clicks open other screens with ids, a type code or a URL as extras.
 */
package com.fentavex.androidbaixing.ui.main.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.HotEntity;
import com.fentavex.androidbaixing.bean.ShouYeEntity;
import com.fentavex.androidbaixing.holder.ShouYeModel;
import com.fentavex.androidbaixing.ui.main.activity.HyspActivity;
import com.fentavex.androidbaixing.ui.main.activity.JfscActivity;
import com.fentavex.androidbaixing.ui.main.activity.KuaiDiWebViewActivity;
import com.fentavex.androidbaixing.ui.main.activity.SouSuoActivity;
import com.fentavex.androidbaixing.ui.main.activity.SpxqActivity;
import com.fentavex.androidbaixing.ui.main.activity.TgzqActivity;
import com.fentavex.androidbaixing.ui.main.activity.WebViewActivity;
import com.fentavex.androidbaixing.ui.main.activity.WenZhangActivity;
import com.fentavex.androidbaixing.ui.main.activity.WhjsActivity;
import com.fentavex.androidbaixing.ui.main.activity.XlscActivity;
import com.fentavex.androidbaixing.ui.main.activity.XsmsActivity;
import com.fentavex.androidbaixing.ui.main.activity.XxfbActivity;
import com.fentavex.androidbaixing.ui.main.activity.ZbdhActivity;
import com.fentavex.androidbaixing.ui.main.contract.IndexContract;
import com.fentavex.androidbaixing.ui.main.model.IndexModel;
import com.fentavex.androidbaixing.ui.main.presenter.IndexPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.ShouYeAdapter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseFragment;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class NewsMainFragment extends BaseFragment<IndexPresenter, IndexModel> implements IndexContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    /**
     * Holds the most recent hot page; onLoadMore checks it to decide whether to ask for another
     * page.
     */
    private List<HotEntity.DataBean> datas;
    private ShouYeAdapter adapter;
    /**
     * Rows shown by the adapter. This same list object is refilled in place and passed again
     * through setListCheck, so the order in which returnIndex and returnHot add rows is the
     * display order.
     */
    List<ShouYeModel> list = new ArrayList<>();
    /**
     * Page number sent with the next hot request. It is reset to 1 on refresh and incremented in
     * returnHot on every reply, so after a refresh the first load-more asks for page 2.
     */
    private int mStartPage = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.app_bar_news;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mRecycler();
    }

    /**
     * Sets up the list, registers this fragment for refresh and load-more, and wires the click
     * handlers. The first index request is sent here only when the adapter reports no rows yet.
     */
    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new ShouYeAdapter(getActivity(),list);
        adapter.openLoadAnimation(new ScaleInAnimation());
        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        if (adapter.getSize() <= 0) {
            mPresenter.lodeIndexRequest(DataUtils.getLoginConfig(getActivity()).getToken());
        }
        adapter.setOnItemClickListener(new ShouYeAdapter.OnItemClickListener() {
            // One Intent serves every click handler below; each handler sets its target class
            // before starting it.
            Intent intent=new Intent();
            @Override
            public void setOnItemShouYeClick() {
            }

            @Override
            public void setOnItemlunBoClick(String picUrl) {

            }

            @Override
            public void setOnItemXlscClick(int id) {
                intent.setClass(getActivity(), XlscActivity.class);
                startActivity(intent);
            }

            @Override
            public void setOnItemHyspClick(int id) {
                intent.setClass(getActivity(), HyspActivity.class);
                startActivity(intent);
            }

            @Override
            public void setOnItemXsmsClick(int id) {
                intent.setClass(getActivity(), WenZhangActivity.class);
                startActivity(intent);
            }

            @Override
            public void setOnItemJfscClick(int id) {
                intent.setClass(getActivity(), JfscActivity.class);
                startActivity(intent);
            }

            @Override
            public void setOnItemTgzqClick(int id) {
                intent.setClass(getActivity(), TgzqActivity.class);
                startActivity(intent);
            }

            @Override
            public void setOnItemWhzqClick(int id) {
                intent.setClass(getActivity(), ZbdhActivity.class);
                startActivity(intent);
            }

            @Override
            public void setOnItemXxfbClick(int id) {
                intent.setClass(getActivity(), XxfbActivity.class);
                startActivity(intent);
            }

            @Override
            public void setOnItemReXiaoClick(String id) {
                intent.setClass(getActivity(), SpxqActivity.class);
                intent.putExtra("goods_id",id);
                startActivity(intent);
            }

            @Override
            public void setOnItemMiaoShaClick() {
                intent.setClass(getActivity(), XsmsActivity.class);
                startActivity(intent);
            }

            // The Ks, Dy and Hs clicks all open WhjsActivity and differ only in the "type" extra,
            // which is "1", "2" or "3" in that order.
            @Override
            public void setOnItemKsClick() {
                intent.setClass(getActivity(), WhjsActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
            }

            @Override
            public void setOnItemDyClick() {
                intent.setClass(getActivity(), WhjsActivity.class);
                intent.putExtra("type","2");
                startActivity(intent);
            }

            @Override
            public void setOnItemHsClick() {
                intent.setClass(getActivity(), WhjsActivity.class);
                intent.putExtra("type","3");
                startActivity(intent);
            }

            @Override
            public void setOnItemMiaoClick(String goodsId) {
                intent.setClass(getActivity(), SpxqActivity.class);
                intent.putExtra("goods_id",goodsId);
                startActivity(intent);
            }

            @Override
            public void setOnItemSouSuoClick() {
                intent.setClass(getActivity(), SouSuoActivity.class);
                startActivity(intent);
            }

            @Override
            public void setOnItemKuaiDiClick() {
                intent.setClass(getActivity(), KuaiDiWebViewActivity.class);
                intent.putExtra("url", "https://m.kuaidi100.com/result.jsp");
                startActivity(intent);
            }

            // Builds the notice page URL from Api.host, the current login token and a fixed id of
            // 8, then shows it in WebViewActivity with a title.
            @Override
            public void setOnItemGongGaoClick() {
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("url", Api.host + "index/article/details?token="
                        + DataUtils.getLoginConfig(getActivity()).getToken() + "&id=" + 8);
                intent.putExtra("title", "公告详情");
                startActivity(intent);
            }

            @Override
            public void setOnItemVideoClick(String link) {
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "直播间");
                intent.putExtra("url", link);
                startActivity(intent);
            }
        });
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
     * Dismisses the progress dialog, then either stops the refresh spinner or marks the load-more
     * footer as failed, depending on which kind of request the page bean says was running.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        if (adapter.getPageBean().isRefresh()) {
            irc.setRefreshing(false);
        } else {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    /**
     * Builds header rows only while a refresh is running. In order it adds type 0 with banner and
     * nav, type 1 with news, type 2 with the flash items plus their end time and hour, and type 5
     * with video. These rows go into the list but are not passed to the adapter here; returnHot
     * does that.
     */
    @Override
    public void returnIndex(ShouYeEntity entity) {
        if (adapter.getPageBean().isRefresh()) {
            irc.setRefreshing(false);
            ShouYeModel shouYeModel = new ShouYeModel();
            shouYeModel.type = 0;
            shouYeModel.banner = entity.getData().getBanner();
            shouYeModel.nav = entity.getData().getNav();
            list.add(shouYeModel);
            ShouYeModel shouYeModel1 = new ShouYeModel();
            shouYeModel1.type = 1;
            shouYeModel1.news = entity.getData().getNews();
            list.add(shouYeModel1);
            ShouYeModel shouYeModel2 = new ShouYeModel();
            shouYeModel2.type = 2;
            shouYeModel2.flash = entity.getData().getFlash();
            shouYeModel2.endTime = entity.getData().getEnd_time();
            shouYeModel2.hour = entity.getData().getHour();
            list.add(shouYeModel2);
            ShouYeModel shouYeModel5 = new ShouYeModel();
            shouYeModel5.type = 5;
            shouYeModel5.video = entity.getData().getVideo();
            list.add(shouYeModel5);
            // The hot request is chained after the index reply so that hot rows always follow the
            // header rows; after a refresh mStartPage is 1 here.
            mPresenter.lodeHotRequest(DataUtils.getLoginConfig(getActivity()).getToken(), mStartPage+"");
        }
    }

    @Override
    public void returnHot(HotEntity entity) {
        // This runs before the result is checked, so an empty page still moves the page number
        // forward.
        mStartPage++;
        datas = entity.getData();
        if (adapter.getPageBean().isRefresh()) {
            irc.setRefreshing(false);
            // On refresh, a non-empty page is added as one type 4 row and the whole list is pushed
            // to the adapter. An empty first page instead shows the empty state in loadedTip, and
            // setListCheck is not called.
            if (entity.getData().size() > 0) {
                ShouYeModel shouYeModel1 = new ShouYeModel();
                shouYeModel1.type = 4;
                shouYeModel1.hot = entity.getData();
                list.add(shouYeModel1);
                adapter.setListCheck(list);
            } else {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            }
        } else {
            // On load-more, each non-empty page becomes another type 4 row after the earlier ones
            // and hides the footer. An empty page sets the footer to THE_END.
            if (entity.getData().size() > 0) {
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                ShouYeModel shouYeModel1 = new ShouYeModel();
                shouYeModel1.type = 4;
                shouYeModel1.hot = entity.getData();
                list.add(shouYeModel1);
                adapter.setListCheck(list);
            } else {
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
        // Runs on every reply path, so the dialog started by onRefresh is closed whether or not
        // the page had data.
        stopProgressDialog();
    }

    /**
     * onResumes and onPauses only forward to the adapter. They are not framework lifecycle
     * callbacks, so whatever hosts this fragment must call them.
     */
    public void onResumes(){
        adapter.onResume();
    }

    public void onPauses(){
        adapter.onPause();
    }

    /**
     * Order matters here. The list is cleared and pushed to the adapter before the refresh flag is
     * set and the index request is sent, so returnIndex rebuilds the header rows into an empty
     * list instead of adding to the old ones.
     */
    @Override
    public void onRefresh() {
        startProgressDialog();
        list.clear();
        adapter.setListCheck(list);
        mStartPage = 1;
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeIndexRequest(DataUtils.getLoginConfig(getActivity()).getToken());
    }

    /**
     * Marks the request as a load-more so that returnHot and showErrorTip take their non-refresh
     * branch, then asks for page mStartPage. Nothing happens while the last page was empty.
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        // datas stays null until the first hot page has arrived
        if (datas != null && datas.size() > 0) {
            adapter.getPageBean().setRefresh(false);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            mPresenter.lodeHotRequest(DataUtils.getLoginConfig(getActivity()).getToken(), mStartPage+"");

        }
    }

    /**
     * The adapter is released after the fragment's own teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.onDestroy();
    }
}
