/*
 * Shows a list of users fetched through TuiJianPresenter for level "1", using the token and user
 * id from the saved login config. initView builds the row adapter and sends one request if the
 * adapter is empty. The presenter answers through returnMyUsers, which fills the rows on a
 * refresh, or through showErrorTip, which empties them. The loading hooks do nothing.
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

public class YiXingFrament extends BaseFragment<TuiJianPresenter, TuiJianModel> implements TuiJianContract.View {
    @Bind(R.id.irc)
    IRecyclerView irc;


    private CommonRecycleViewAdapter<MyUsersBean.DataBean> adapter;
    List<MyUsersBean.DataBean> list = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.yi_xing_frament;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and model, so its answers to the request made in
        // mRecycler arrive at returnMyUsers or showErrorTip.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mRecycler();
    }


    /**
     * Level filter sent with each request from this fragment; it stays "1" here.
     */
    private String level ="1";

    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonRecycleViewAdapter<MyUsersBean.DataBean>(getActivity(), R.layout.item_yi_xing) {
            @Override
            public void convert(ViewHolderHelper helper, final MyUsersBean.DataBean user) {
                // Each row shows a rounded avatar, the nickname, the level, and the user id with
                // an "ID:" prefix, so id 42 shows as "ID:42".
                helper.setImageRoundUrl(R.id.head_pic, user.getHead_pic());
                helper.setText(R.id.nickname, user.getNickname());
                helper.setText(R.id.level, user.getLevel());
                helper.setText(R.id.user_id, "ID:"+user.getUser_id());

            }
        };
        irc.setAdapter(adapter);

        //请求数据
        if (adapter.getSize() <= 0) {
            // The request is sent only while the adapter has no rows; the token and user id are
            // each read from the login config.
            mPresenter.lodeMyUsersRequest(DataUtils.getLoginConfig(getActivity()).getToken(),
                    DataUtils.getLoginConfig(getActivity()).getUser_id(),level);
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
        // On error the spinner stops and the rows are replaced by the contents of list, which is
        // cleared first, so the screen shows no users.
        irc.setRefreshing(false);
        list.clear();
        adapter.replaceAll(list);
    }

    @Override
    public void returnMyUsers(MyUsersBean entity) {
        if (entity!=null){
            // Only a result in refresh mode replaces the rows; in load-more mode the data is not
            // shown and the footer is set to THE_END.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(entity.getData());
            } else {

                irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);

            }
        }

    }

}
