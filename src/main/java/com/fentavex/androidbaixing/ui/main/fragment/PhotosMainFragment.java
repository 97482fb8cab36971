/*
 * Shows a two-pane category screen. setNotify asks CategoryPresenter for the categories using the
 * stored token, and returnCategory fills the left list with category names and shows the first
 * category's detail. Choosing a name replaces the detail pane with a new SortDetailFragment that
 * receives that category as a Parcelable under "right". initView only sets the title, so nothing
 * loads until setNotify is called.
 */
package com.fentavex.androidbaixing.ui.main.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.CategoryEntity;
import com.fentavex.androidbaixing.ui.fenlei.RvListener;
import com.fentavex.androidbaixing.ui.fenlei.SortDetailFragment;
import com.fentavex.androidbaixing.ui.main.contract.CategoryContract;
import com.fentavex.androidbaixing.ui.main.model.CategoryModel;
import com.fentavex.androidbaixing.ui.main.presenter.CategoryPresenter;
import com.fentavex.androidbaixing.ui.news.adapter.SortAdapter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseFragment;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

public class PhotosMainFragment extends BaseFragment<CategoryPresenter, CategoryModel> implements CategoryContract.View {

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
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.rv_sort)
    IRecyclerView rvSort;

    private SortAdapter mSortAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.act_photos_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("分类");
    }

    public void setNotify() {
        mPresenter.lodeCategoryRequest(DataUtils.getLoginConfig(getActivity()).getToken());
    }

    /**
     * Copies each top-level category's name, in order, into the list SortAdapter shows, so name
     * index i matches data.getData().get(i). An empty category list gives an empty sidebar and no
     * detail pane.
     */
    private void leftRecyclerView(final CategoryEntity data) {
        final List<CategoryEntity.DataBean> categoryOneArray = data.getData();
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < categoryOneArray.size(); i++) {
            list.add(categoryOneArray.get(i).getName());
        }
        rvSort.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSortAdapter = new SortAdapter(getActivity(), list, new RvListener() {
            @Override
            public void onItemClick(int id, int position) {
                // The reported position is reduced by two before it is used, both for the
                // highlighted row and for the category lookup. For example, a click reported at
                // position 2 selects the first category.
                mSortAdapter.setCheckedPosition(position - 2);
                rightRecyclerView(data.getData().get(position - 2));
            }
        });
        rvSort.setAdapter(mSortAdapter);
        if (data.getData().size() > 0) {
            rightRecyclerView(data.getData().get(0));
        }
    }

    /**
     * Replaces whatever is in R.id.lin_fragment with a new detail fragment each time, using the
     * activity's support fragment manager, and commits the transaction.
     */
    private void rightRecyclerView(CategoryEntity.DataBean dataBean) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        SortDetailFragment mSortDetailFragment = new SortDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("right", dataBean);
        mSortDetailFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.lin_fragment, mSortDetailFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void returnCategory(CategoryEntity entity) {
        leftRecyclerView(entity);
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

    }
}
