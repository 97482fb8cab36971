/*
 * Shows the shopping cart as a list loaded through the presenter, keeps a parallel list of per-row
 * selection flags, and totals the price of the selected rows after every change. Row buttons raise
 * or lower a quantity locally and push it to the server, and a footer toggle selects or clears
 * every row. The header button switches between checkout and edit modes, which decides whether the
 * bottom button opens the order confirmation screen with the selected ids or sends a delete
 * request for each id. Every cart response rebuilds the flags, keeping earlier selections by item
 * id, and any error resets the cart to empty.
 */
package com.fentavex.androidbaixing.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.fentavex.androidbaixing.bean.CarListsEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.activity.MainActivity;
import com.fentavex.androidbaixing.ui.main.activity.QueRenDdActivity;
import com.fentavex.androidbaixing.ui.main.contract.CarListsContract;
import com.fentavex.androidbaixing.ui.main.model.CarListsModel;
import com.fentavex.androidbaixing.ui.main.presenter.CarListsPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseFragment;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;

/**
 *
 * @描述 购物车
* */
public class VideoMainFragment extends BaseFragment<CarListsPresenter, CarListsModel>
        implements CarListsContract.View,
        OnRefreshListener, OnLoadMoreListener{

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
    @Bind(R.id.irc)
    IRecyclerView irc;
    /**
     * Footer select-all indicator, set by mQuanXuan. The row indicators that share this id are
     * reached through each row holder in mXuanZeSp.
     */
    @Bind(R.id.cb_event)
    RadioButton cbEvent;
    @Bind(R.id.jie_suan_layout)
    TextView jieSuanLayout;
    @Bind(R.id.pd_bt)
    LinearLayout pdBt;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.quan_xuan_layout)
    LinearLayout quanXuanLayout;

    @Bind(R.id.sum_price)
    TextView sumPrice;

    private CommonRecycleViewAdapter<CarListsEntity.DataBean.ListsBean> adapter;
    /**
     * Selection state per cart row, where index i matches datas.getLists().get(i). returnCarLists
     * rebuilds it on each response and showErrorTip clears it, so its size follows the last loaded
     * list.
     */
    private ArrayList<Boolean> checkedFlags = new ArrayList<>();
    /**
     * Never filled; showErrorTip hands it to the adapter to clear all rows.
     */
    private ArrayList<CarListsEntity.DataBean.ListsBean> list = new ArrayList<>();

    /**
     * Null until the first cart response arrives, and again once the cart is emptied; mZongJia
     * reads it without a null check, so it assumes a response has already come in.
     */
    CarListsEntity.DataBean datas = null;
    //编辑状态
    private boolean bianJiType = false;
    //全选状态
    private boolean quanXuanType = false;


    @Override
    protected int getLayoutResource() {
        return R.layout.app_bar_video;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("购物车");
        tvRightLayout.setVisibility(View.VISIBLE);
        tvRight.setText("编辑");
        mRecycler();
    }

    /*数据*/
    public void mData() {
        // Issues the same cart request as mRecycler, with the token and user id read from the
        // stored login config. The result arrives in returnCarLists, or in showErrorTip on
        // failure.
        mPresenter.lodeCarListsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id());
    }

    /*列表*/
    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each bound row gets fresh click listeners for plus, minus and selection that capture
        // that row's holder and item. Rebinding a recycled row therefore replaces its handlers
        // rather than stacking them.
        adapter = new CommonRecycleViewAdapter<CarListsEntity.DataBean.ListsBean>(getActivity(), R.layout.item_bar_video) {
            @Override
            public void convert(final ViewHolderHelper holder, final CarListsEntity.DataBean.ListsBean dataBean) {
                holder.setImageUrl(R.id.original_img, dataBean.getOriginal_img());
                holder.setText(R.id.goods_name, dataBean.getGoods_name());
                holder.setText(R.id.attr_name, dataBean.getAttr_name());
                holder.setText(R.id.shop_price, "¥" + dataBean.getShop_price());
                holder.setText(R.id.goods_num, "" + dataBean.getGoods_num());

                /*增加数量*/
                mTianJiaSp(holder, dataBean);
                /*减少数量*/
                mJianShaoSp(holder, dataBean);
                /*选择商品*/
                mXuanZeSp(holder);

            }
        };
        irc.setAdapter(adapter);

        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The adapter was created just above and holds no rows yet, so the first cart load starts
        // here.
        if (adapter.getSize() <= 0) {
            mPresenter.lodeCarListsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id());
        }
    }

    /*增加商品*/
    private void mTianJiaSp(final ViewHolderHelper holder, final CarListsEntity.DataBean.ListsBean listsBean) {
        holder.setOnClickListener(R.id.jia_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new count is stored on the bean, shown in the row and sent to the server,
                // and then the total is recomputed without using the server's reply, which
                // returnUpdataNum leaves unhandled. For example, a count of 2 becomes 3 and "3" is
                // shown.
                int goodsNum = listsBean.getGoods_num() + 1;
                //设置值
                listsBean.setGoods_num(goodsNum);
                //显示
                holder.setText(R.id.goods_num, "" + goodsNum);
                //修改数量
                mXiuGaiSl(listsBean.getId(), goodsNum);
                //循环计算价格
                mZongJia();
            }
        });

    }
    /*总价*/
    private void mZongJia() {
        //计算总价
        if (datas.getLists().size() != 0) {
            // Sums price times quantity over the rows whose flag is set, reading the item at the
            // same index in datas. For example, a selected row at 12.5 x 2 and an unselected one
            // at 3.0 x 1 give ￥25.00. When the list is empty, the label is left unchanged.
            double mSum = 0;
            for (int i = 0; i < checkedFlags.size(); i++) {
                if (checkedFlags.get(i)) {
                    float shopPrice = datas.getLists().get(i).getShop_price();
                    float goodsNum = datas.getLists().get(i).getGoods_num();
                    mSum = mSum + (shopPrice * goodsNum);
                }
            }
            sumPrice.setText("￥" + String.format("%.2f", mSum));
        }
    }

    /*修改数量*/
    private void mXiuGaiSl(String id, int gmShuliang) {
        //修改数量
        mPresenter.lodeUpdataNumRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id(), id, "" + gmShuliang);
    }

    /*减少商品*/
    private void mJianShaoSp(final ViewHolderHelper holder, final CarListsEntity.DataBean.ListsBean listsBean) {
        holder.setOnClickListener(R.id.jian_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quantity of 1 is the floor: the click then only shows a toast, and nothing is
                // sent to the server.
                if (listsBean.getGoods_num() == 1) {
                    showShortToast("不能再减少了哦~！");
                } else {
                    int goodsNum = listsBean.getGoods_num() - 1;
                    //设置值
                    listsBean.setGoods_num(goodsNum);
                    //显示
                    holder.setText(R.id.goods_num, "" + goodsNum);
                    //修改服务器
                    mXiuGaiSl(listsBean.getId(), goodsNum);
                    //循环价格
                    mZongJia();
                }
            }
        });
    }

    /*选择商品*/
    private void mXuanZeSp(final ViewHolderHelper holder) {
        final RadioButton cbEvent = holder.getView(R.id.cb_event);
        // holder.getPosition() minus 2 maps the row's adapter position to its checkedFlags index,
        // so the first item row reads index 0. The check state is reapplied on every bind because
        // row views are recycled.
        cbEvent.setChecked(checkedFlags.get(holder.getPosition() - 2));
        holder.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the row's indicator and its flag together, then reprices. The footer
                // indicator and quanXuanType are not touched here.
                if (cbEvent.isChecked()) {
                    cbEvent.setChecked(false);
                    checkedFlags.set(holder.getPosition() - 2, false);
                } else {
                    cbEvent.setChecked(true);
                    checkedFlags.set(holder.getPosition() - 2, true);
                }
                //循环计算价格
                mZongJia();
            }
        });
    }

    /*编辑*/
    private void mBianJi() {
        // Toggles between checkout and edit modes. Only bianJiType decides what mJieSuan does; the
        // labels, text color and background simply mirror it on the header and bottom buttons.
        if (bianJiType) {
            //编辑状态
            bianJiType = false;
            //完成
            tvRight.setText("编辑");
            jieSuanLayout.setText("结算");
            jieSuanLayout.setTextColor(Color.parseColor("#ffffff"));
            jieSuanLayout.setBackgroundResource(R.drawable.yuan_jiao_shiwu_huangse);
        } else {
            //编辑状态
            bianJiType = true;
            tvRight.setText("完成");
            jieSuanLayout.setText("删除");
            jieSuanLayout.setTextColor(Color.parseColor("#F24724"));
            jieSuanLayout.setBackgroundResource(R.drawable.yuan_bian_shiwu_hongse);
        }
    }


    /*全选*/
    private void mQuanXuan() {
        // datas is null before the first response and after showErrorTip, so select-all is refused
        // in those states.
        if (datas == null) {
            showShortToast("还没有商品哦~！");
        } else {
            if (quanXuanType) {
                //已经全选
                quanXuanType = false;
                // Sets every flag to the new state by index over the loaded list, then reprices
                // and rebinds all rows, so each row indicator picks up its flag in mXuanZeSp.
                for (int i = 0; i < datas.getLists().size(); i++) {
                    checkedFlags.set(i, false);
                }
                cbEvent.setChecked(false);
            } else {
                //未全选
                quanXuanType = true;
                for (int i = 0; i < datas.getLists().size(); i++) {
                    checkedFlags.set(i, true);
                }
                cbEvent.setChecked(true);
            }
            //循环计算价格
            mZongJia();
            adapter.notifyDataSetChanged();
        }
    }


    /*结算*/
    private void mJieSuan() {
        //找到结算中的商品
        ArrayList<String> mList = new ArrayList<>();
        // Collects the ids of the selected rows in list order. An empty selection stops here with
        // a toast in either mode.
        for (int i = 0; i < checkedFlags.size(); i++) {
            if (checkedFlags.get(i)) {
                String id = datas.getLists().get(i).getId();
                mList.add(id);
            }
        }
        if (mList.size() == 0) {
            showShortToast("请选择商品哦~！");
        } else {
            if (bianJiType) {
                //编辑状态  删除；行在重新加载前仍在，只取消选中
                for (int i = checkedFlags.size() - 1; i >= 0; i--) {
                    if (checkedFlags.get(i)) {
                        checkedFlags.set(i, false);
                    }
                }
                // Sends one delete request per selected id. Each success in returnDelCarGoods
                // starts its own reload, so deleting three items triggers three list requests.
                for (String carId : mList) {
                    mPresenter.lodeDelCarGoodsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), carId);
                }
            } else {
                //结算状态 确认订单
                Intent intent = new Intent();
                // The selected ids go to the confirmation screen under the key carIds, with type
                // set to gouwu.
                intent.setClass(getActivity(), QueRenDdActivity.class);
                intent.putStringArrayListExtra("carIds", mList);
                intent.putExtra("type", "gouwu");
                startActivity(intent);
            }
        }
    }

    @Override
    public void returnCarLists(CarListsEntity carListsEntity) {
        // A null response is ignored, leaving the rows, flags and refresh state as they were.
        if (carListsEntity != null) {
            //已选商品的id，仍在购物车中的保持选中
            ArrayList<String> xuanZhong = new ArrayList<>();
            // The ids of the selected rows are read from the old list before datas is replaced,
            // because checkedFlags indexes that old list.
            for (int i = 0; i < checkedFlags.size(); i++) {
                if (checkedFlags.get(i)) {
                    xuanZhong.add(datas.getLists().get(i).getId());
                }
            }
            datas = carListsEntity.getData();
            //初始化新的商品为未选中
            checkedFlags.clear();
            // Rebuilds the flags against the new list by id, so a selection survives reordering or
            // the removal of other items. For example, old list A,B with A selected and new list
            // B,A,C gives flags false,true,false.
            for (CarListsEntity.DataBean.ListsBean lTemp : datas.getLists()) {
                checkedFlags.add(xuanZhong.contains(lTemp.getId()));
            }
            //循环计算价格
            mZongJia();
            // The page bean's refresh flag, set by onRefresh and returnDelCarGoods, chooses
            // between replacing all rows and appending. Both refresh branches replace the rows the
            // same way; the empty one also zeroes the total label and shows the empty tip.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                if (carListsEntity.getData().getLists().size() > 0) {
                    adapter.replaceAll(carListsEntity.getData().getLists());
                } else {
                    adapter.replaceAll(carListsEntity.getData().getLists());
                    sumPrice.setText("￥0.00");
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
            } else {
                // In append mode, a non-empty result is added and the footer hidden, while an
                // empty one marks the end.
                if (carListsEntity.getData().getLists().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(carListsEntity.getData().getLists());
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void returnUpdataNum(GeneralEntity generalEntity) {

    }

    @Override
    public void returnDelCarGoods(GeneralEntity generalEntity) {
        // Shows the server's message, then reloads the cart in refresh mode so the deleted rows
        // disappear. returnCarLists keeps any selections that are still present, matched by id.
        showToastWithImg(generalEntity.getMsg(), R.mipmap.toast_custom_correct);
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeCarListsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id());
    }

    @OnClick({R.id.tv_right_layout, R.id.quan_xuan_layout, R.id.jie_suan_layout})
    public void onViewClicked(View view) {
        // Dispatches the three views wired by the binder: the header button toggles the mode, the
        // footer toggles select-all, and the bottom button checks out or deletes.
        switch (view.getId()) {
            //编辑
            case R.id.tv_right_layout:
                mBianJi();
                break;
            //全选
            case R.id.quan_xuan_layout:
                mQuanXuan();
                break;
            //结算
            case R.id.jie_suan_layout:
                mJieSuan();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Marks the next response as a refresh, so returnCarLists replaces rows instead of
        // appending them.
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        mPresenter.lodeCarListsRequest(DataUtils.getLoginConfig(getActivity()).getToken(), DataUtils.getLoginConfig(getActivity()).getUser_id());
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The cart is not paged, so any load-more attempt is marked as the end.
        if (datas != null && datas.getLists().size() > 0) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void showLoading(String title) {
        // The loading and finish states only switch the tip view; the list itself changes in
        // returnCarLists and showErrorTip.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void showErrorTip(String msg) {
        // Any error is handled as an empty cart: refreshing stops, the state is reset, and the
        // rows are replaced with the empty list, so mQuanXuan later reports no goods.
        irc.setRefreshing(false);
        // An emptied cart holds no goods, as before the first response.
        datas = null;
        checkedFlags.clear();
        sumPrice.setText("￥0.00");
        adapter.replaceAll(list);
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.emptyGwc);
        // The reload button calls MainActivity.instance.setSwitchTo(0) rather than requesting the
        // cart again.
        loadedTip.setOnReloadListener(new LoadingTip.onReloadListener() {
            @Override
            public void reload() {
                MainActivity.instance.setSwitchTo(0);
            }
        });
    }
}
