/*
 * Shows the shopping cart for the token and user id that DataUtils returns, in a pull-to-refresh
 * list. Each row can change its quantity and be selected, a running total of the selected rows is
 * kept, and the selection goes either to deletion or to order confirmation. Requests go through
 * the presenter, which answers through returnCarLists, returnDelCarGoods, returnUpdataNum and
 * showErrorTip. The shared state is datas, the latest reply, and checkedFlags, which
 * returnCarLists rebuilds together; rows and select-all write the flags, while mZongJia, mJieSuan
 * and the row binder read them. bianJiType decides whether the bottom button deletes or checks
 * out.
 */
package com.fentavex.androidbaixing.ui.main.activity;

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
import com.fentavex.androidbaixing.ui.main.contract.CarListsContract;
import com.fentavex.androidbaixing.ui.main.model.CarListsModel;
import com.fentavex.androidbaixing.ui.main.presenter.CarListsPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;

/**
 * 功能:购物车
 */

public class GouWuCheActivity extends BaseActivity<CarListsPresenter, CarListsModel> implements CarListsContract.View , OnRefreshListener, OnLoadMoreListener {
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
     * The activity-level indicator that mQuanXuan checks. Each row's layout has its own view with
     * this id, which mXuanZeSp reads per row.
     */
    @Bind(R.id.cb_event)
    RadioButton cbEvent;
    @Bind(R.id.jie_suan_layout)
    TextView jieSuanLayout;
    @Bind(R.id.pd_bt)
    LinearLayout pdBt;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    //适配器
    private CommonRecycleViewAdapter<CarListsEntity.DataBean.ListsBean> adapter;
    //判断状态
    private ArrayList<Boolean> checkedFlags = new ArrayList<>();
    /**
     * Nothing in this class adds to this list; showErrorTip passes it to replaceAll to clear the
     * rows.
     */
    private ArrayList<CarListsEntity.DataBean.ListsBean> list = new ArrayList<>();
    /**
     * Null before the first reply and after showErrorTip. mQuanXuan and onLoadMore test for null,
     * while mZongJia and the index loops expect it to be set whenever checkedFlags is non-empty.
     */
    CarListsEntity.DataBean datas = null;
    //编辑、全选状态
    private boolean bianJiType = false;
    /**
     * Flips on each select-all click; row clicks do not change it.
     */
    private boolean quanXuanType = false;
    @Bind(R.id.quan_xuan_layout)
    LinearLayout quanXuanLayout;
    @Bind(R.id.sum_price)
    TextView sumPrice;


    @Override
    public int getLayoutId() {
        return R.layout.activity_gou_wu_che;
    }

    @Override
    public void initPresenter() {
        // Passes this view and mModel to the presenter; the request calls below depend on this
        // link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("购物车");
        ivBack.setVisibility(View.VISIBLE);
        tvRightLayout.setVisibility(View.VISIBLE);
        tvRight.setText("编辑");
        //初始化RecyclerView
        mRecycler();
    }

    /**
     * Requests the cart with the stored token and user id, the same call that mRecycler and
     * onRefresh make.
     */
    public void mData() {
        mPresenter.lodeCarListsRequest(DataUtils.getLoginConfig(this).getToken(),DataUtils.getLoginConfig(this).getUser_id());
    }

    /***
     * 初始化RecyclerView
     */
    private void mRecycler() {
        irc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecycleViewAdapter<CarListsEntity.DataBean.ListsBean>(this, R.layout.item_bar_video) {
            @Override
            public void convert(final ViewHolderHelper holder, final CarListsEntity.DataBean.ListsBean dataBean) {
                holder.setImageUrl(R.id.original_img, dataBean.getOriginal_img());
                holder.setText(R.id.goods_name, dataBean.getGoods_name());
                holder.setText(R.id.attr_name, dataBean.getAttr_name());
                holder.setText(R.id.shop_price, "¥"+dataBean.getShop_price());
                holder.setText(R.id.goods_num,""+dataBean.getGoods_num());
                mTianJiaSp(holder,dataBean);
                mJianShaoSp(holder,dataBean);
                mXuanZeSp(holder);
            }
        };

        irc.setAdapter(adapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // Only an empty adapter triggers the first load; returnCarLists then fills it.
        if (adapter.getSize() <= 0) {
            //加载数据
            mPresenter.lodeCarListsRequest(DataUtils.getLoginConfig(this).getToken(),DataUtils.getLoginConfig(this).getUser_id());
        }
    }
    /***
     * 计算总价
     */
    private void mZongJia() {
        // Requires datas to be set.
        if(datas.getLists().size() != 0){
            //计算价格的
            double mSum = 0;
            // Flags and list entries are matched by index; this assumes checkedFlags has no
            // more entries than datas.getLists().
            for (int i = 0; i < checkedFlags.size(); i++) {
                // Take flags true, false, true with prices 10.5 and 3 and counts 2 and 1 for the
                // two selected items: the sum is 10.5×2 + 3×1 = 24, shown as ￥24.00. Each product
                // is computed in float before it is added to the double.
                if(checkedFlags.get(i)){
                    //价格
                    float shopPrice = datas.getLists().get(i).getShop_price();
                    //商品个数
                    float goodsNum = datas.getLists().get(i).getGoods_num();
                    //计算总价
                    mSum += shopPrice*goodsNum;
                }
            }
            //显示价格
            sumPrice.setText("￥"+String.format("%.2f", mSum));
        }
    }
    /***
     * 修改数量
     */
    private void mXiuGaiSl(String id,int num) {
        // Sends the new count as a string. The reply reaches returnUpdataNum, which does nothing,
        // so the row and the total are updated without waiting for it.
        mPresenter.lodeUpdataNumRequest(DataUtils.getLoginConfig(this).getToken(),DataUtils.getLoginConfig(this).getUser_id(),id,""+num);
    }
    /***
     * 增加商品
     */
    private void mTianJiaSp(final ViewHolderHelper holder, final CarListsEntity.DataBean.ListsBean listsBean) {
        holder.setOnClickListener(R.id.jia_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is stored on the item so that a rebind of this row shows the new
                // value; the total is then recomputed from datas.
                int goodsNum = listsBean.getGoods_num();
                goodsNum += 1;
                listsBean.setGoods_num(goodsNum);
                holder.setText(R.id.goods_num,""+goodsNum);
                //网络请求修改数量
                mXiuGaiSl(listsBean.getId(),goodsNum);
                //计算总价
                mZongJia();
            }
        });
    }
    /***
     * 减少商品
     */
    private void mJianShaoSp(final ViewHolderHelper holder, final CarListsEntity.DataBean.ListsBean listsBean) {
        holder.setOnClickListener(R.id.jian_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One is the floor. At 1 a tap only shows a toast, so a row cannot reach zero;
                // goods are removed through delete mode instead.
                if (listsBean.getGoods_num() == 1) {
                    showShortToast("不能再减少了哦~！");
                } else {
                    int goodsNum = listsBean.getGoods_num();
                    goodsNum -= 1;
                    listsBean.setGoods_num(goodsNum);
                    holder.setText(R.id.goods_num,""+goodsNum);
                    //网络请求修改数量
                    mXiuGaiSl(listsBean.getId(),goodsNum);
                    //计算总价
                    mZongJia();
                }
            }
        });
    }
    /***
     * 选择商品
     */
    private void mXuanZeSp(final ViewHolderHelper holder) {
        final RadioButton cbEvent = holder.getView(R.id.cb_event);
        //初始化
        cbEvent.setChecked(checkedFlags.get(holder.getPosition()-2));
        holder.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read again on click rather than captured at bind time, so the
                // flag written matches the row's current place.
                if(cbEvent.isChecked()){
                    cbEvent.setChecked(false);
                    checkedFlags.set(holder.getPosition()-2,false);
                }else{
                    cbEvent.setChecked(true);
                    checkedFlags.set(holder.getPosition()-2,true);
                }
                //计算总价
                mZongJia();
            }
        });
    }

    /**
     * 编辑
     */
    private void mBianJi() {
        // Only the label and style of the bottom button change here; mJieSuan reads bianJiType to
        // choose between deleting and checking out.
        if(bianJiType){
            bianJiType = false;
            tvRight.setText("编辑");
            jieSuanLayout.setText("结算");
            jieSuanLayout.setTextColor(Color.parseColor("#ffffff"));
            jieSuanLayout.setBackgroundResource(R.drawable.yuan_jiao_shiwu_huangse);
        }else{
            bianJiType = true;
            tvRight.setText("完成");
            jieSuanLayout.setText("删除");
            jieSuanLayout.setTextColor(Color.parseColor("#F24724"));
            jieSuanLayout.setBackgroundResource(R.drawable.yuan_bian_shiwu_hongse);
        }
    }
    /***
     * 全选
     */
    private void mQuanXuan() {

        if(datas == null){
            //提示用户选择商品
            showShortToast("还没有商品哦~！");
        }else{
            // The flags are set for every item in datas. notifyDataSetChanged then rebinds the
            // rows, so their buttons pick up the new flags through mXuanZeSp.
            if(quanXuanType){
                quanXuanType = false;
                for (int i = 0; i < datas.getLists().size(); i++) {
                    checkedFlags.set(i,false);
                }
                cbEvent.setChecked(false);
            }else{
                quanXuanType = true;
                for (int i = 0; i < datas.getLists().size(); i++) {
                    checkedFlags.set(i,true);
                }
                cbEvent.setChecked(true);
            }
            //计算总价
            mZongJia();
            //刷新
            adapter.notifyDataSetChanged();
        }

    }
    /***
     * 结算
     */
    private void mJieSuan() {
        //选中的商品ids
        ArrayList<String> list = new ArrayList<>();
        // The selected ids are collected before the flags of the deleted goods are cleared.
        for (int i = 0; i < checkedFlags.size(); i++) {
            if(checkedFlags.get(i)){
                //保存商品id
                list.add(datas.getLists().get(i).getId());
            }
        }
        // With nothing selected, neither mode does more than show the toast.
        if(list.size()==0){
            //提示用户选择商品
            showShortToast("请选择商品哦~！");
        }else{
            // In delete mode one request is sent per id. Each success reply triggers a full reload
            // in returnDelCarGoods, so deleting three goods reloads the list three times.
            if(bianJiType){
                //取消选中；行在重新加载前仍在，标记与行一一对应
                for (int i = checkedFlags.size() - 1; i >= 0; i--) {
                    if(checkedFlags.get(i)){
                       checkedFlags.set(i, false);
                    }
                }
                //删除商品
                for (String carId :list) {
                    mPresenter.lodeDelCarGoodsRequest(DataUtils.getLoginConfig(this).getToken(),carId);
                }

            }else{
                // Checkout passes the ids under carIds and the tag gouwu under type to
                // QueRenDdActivity; the cart itself is left unchanged.
                Intent intent =  new Intent();
                intent.setClass(this,QueRenDdActivity.class);
                intent.putStringArrayListExtra("carIds", list);
                intent.putExtra("type", "gouwu");
                startActivity(intent);
            }
        }

    }

    @Override
    public void returnCarLists(CarListsEntity entity) {
        // A null reply is ignored, and the rows, flags and total stay as they were.
        if (entity!=null) {
            //已选商品的id，仍在购物车中的保持选中
            ArrayList<String> xuanZhong = new ArrayList<>();
            // Selection is carried over by id. Old ids a, b, c with flags true, false, true and a
            // new list b, c give flags false, true. This loop reads the old datas before it is
            // replaced.
            for (int i = 0; i < checkedFlags.size(); i++) {
                if(checkedFlags.get(i)){
                    xuanZhong.add(datas.getLists().get(i).getId());
                }
            }
            datas = entity.getData();
            //把新的item设置为不选择的
            checkedFlags.clear();
            for (CarListsEntity.DataBean.ListsBean listsBean: datas.getLists()) {
                // One flag per returned item, keeping flag i paired with list item i.
                checkedFlags.add(xuanZhong.contains(listsBean.getId()));
            }
            //计算总价
            mZongJia();
            // The page bean's refresh flag, set by onRefresh and returnDelCarGoods, decides
            // whether the reply replaces the rows or is appended after them.
            if (adapter.getPageBean().isRefresh()) {
                //刷新
                irc.setRefreshing(false);
                if (entity.getData().getLists().size()>0){
                    adapter.replaceAll(entity.getData().getLists());
                }else {
                    adapter.replaceAll(entity.getData().getLists());
                    // mZongJia leaves the label unchanged for an empty list, so the zero total is
                    // written here.
                    sumPrice.setText("￥0.00");
                    //显示暂无数据
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
            } else {
                //加载更多
                if (entity.getData().getLists().size()>0){
                    // A non-empty page hides the footer and is appended; an empty page marks the
                    // end of the list.
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(entity.getData().getLists());
                }else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void returnDelCarGoods(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(),R.mipmap.toast_custom_correct);
        // The reload is run as a refresh, so returnCarLists replaces the rows instead of appending
        // to them.
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        //加载数据
        mPresenter.lodeCarListsRequest(DataUtils.getLoginConfig(this).getToken(),DataUtils.getLoginConfig(this).getUser_id());
    }

    @Override
    public void returnUpdataNum(GeneralEntity entity) {
    }

    @OnClick({R.id.iv_back, R.id.tv_right_layout, R.id.quan_xuan_layout, R.id.jie_suan_layout})
    public void onViewClicked(View view) {
        // Each case matches one id that the view binder wired to this method; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_layout:
                mBianJi();
                break;
            case R.id.quan_xuan_layout:
                mQuanXuan();
                break;
            case R.id.jie_suan_layout:
                mJieSuan();
                break;
        }
    }

    @Override
    public void onRefresh() {
        adapter.getPageBean().setRefresh(true);
        irc.setRefreshing(true);
        //加载数据
        mPresenter.lodeCarListsRequest(DataUtils.getLoginConfig(this).getToken(),DataUtils.getLoginConfig(this).getUser_id());
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // No further page is requested: once the cart has items, the footer is set to the end
        // state straight away.
        if (datas != null && datas.getLists().size()>0){
            //没有更多数据
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void showLoading(String title) {
        //显示正在加载
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
    }

    @Override
    public void stopLoading() {
        //显示加载完成
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void showErrorTip(String msg) {
        // Resets the screen to an empty cart: the rows are cleared, the total is zeroed and the
        // empty-cart tip offers a way back home.
        showToastWithImg(msg, R.mipmap.toast_custom_error);
        irc.setRefreshing(false);
        // An emptied cart holds no goods, as before the first reply.
        datas = null;
        checkedFlags.clear();
        sumPrice.setText("￥0.00");
        adapter.replaceAll(list);
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.emptyGwc);
        loadedTip.setOnReloadListener(new LoadingTip.onReloadListener() {
            @Override
            public void reload() {
                //返回首页
                Intent intent = new Intent(GouWuCheActivity.this, MainActivity.class);
                // Together, the new-task and clear-task flags finish every activity in the task,
                // so the home screen starts with an empty back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
}
