/*
 * Shows a single list of users fetched for level "2", each row with avatar, nickname, level and an
 * ID label. The one request is made at setup when the adapter is empty, and no refresh or
 * load-more listener is registered. returnMyUsers replaces the adapter's contents when its refresh
 * flag is set; otherwise it only marks the footer as finished.
 */
package com.fentavex.androidbaixing.ui.news.fragment;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.MyUsersBean;
import com.fentavex.androidbaixing.ui.main.contract.TuiJianContract;
import com.fentavex.androidbaixing.ui.main.model.TuiJianModel;
import com.fentavex.androidbaixing.ui.main.presenter.TuiJianPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ErXingFrament extends BaseFragment<TuiJianPresenter, TuiJianModel> implements TuiJianContract.View {
    private CommonRecycleViewAdapter<MyUsersBean.DataBean> adapter;
    @Bind(R.id.irc)
    IRecyclerView irc;
    /**
     * Not given to the adapter. It only supplies the empty list passed to replaceAll on error.
     */
    List<MyUsersBean.DataBean> list = new ArrayList<>();
    private String level = "2";

    @Override
    protected int getLayoutResource() {
        return R.layout.er_xing_frament;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mRecycler();
    }
    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonRecycleViewAdapter<MyUsersBean.DataBean>(getActivity(), R.layout.item_yi_xing) {
            @Override
            public void convert(ViewHolderHelper helper, MyUsersBean.DataBean user) {
                helper.setImageRoundUrl(R.id.head_pic, user.getHead_pic());
                helper.setText(R.id.nickname, user.getNickname());
                helper.setText(R.id.level, user.getLevel());
                // Prefixes the id, so user 15 shows as "ID:15".
                helper.setText(R.id.user_id, "ID:"+user.getUser_id());

            }
        };
        irc.setAdapter(adapter);
        // Asks only when the adapter is empty at setup, sending the level held in the field.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeMyUsersRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), level);
        }
    }

    @Override
    public void returnMyUsers(MyUsersBean entity) {
        if (entity != null) {
            // The refresh flag is never changed in this fragment, so the branch taken depends on
            // the adapter's initial flag.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(entity.getData());
            } else {
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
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
        // Any error stops the spinner and empties the adapter by passing it the cleared field
        // list.
        irc.setRefreshing(false);
        list.clear();
        adapter.replaceAll(list);

    }
}
