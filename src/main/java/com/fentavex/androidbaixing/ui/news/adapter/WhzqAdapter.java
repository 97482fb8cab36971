/*
 * Shows a two-kind list: header rows with one image, and rows holding a nested two-column grid of
 * goods. The model's type is mapped to a view type and then to a layout, and convert fills the row
 * based on the layout it got. Tapping a product opens SpxqActivity directly, passing the goods_id
 * as an extra.
 */
package com.fentavex.androidbaixing.ui.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.WhGoodListsEntity;
import com.fentavex.androidbaixing.holder.WhzqModel;
import com.fentavex.androidbaixing.ui.main.activity.SpxqActivity;

import java.util.List;

public class WhzqAdapter extends MultiItemRecycleViewAdapter<WhzqModel> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_PHOTO_ITEM = 1;

    private List<WhzqModel> datas;

    /**
     * A model with type 1 gets view type 0 and so the goods layout; any other type gets view type
     * 1 and so the header image layout.
     */
    public WhzqAdapter(Context context, List<WhzqModel> datas) {
        super(context, datas, new MultiItemTypeSupport<WhzqModel>() {
            @Override
            public int getLayoutId(int itemType) {
                return itemType == TYPE_PHOTO_ITEM ? R.layout.item_title_re_xiao : R.layout.item_wang_hong;
            }

            @Override
            public int getItemViewType(int postion, WhzqModel msg) {
                return msg.type == TYPE_PHOTO_ITEM ? TYPE_ITEM : TYPE_PHOTO_ITEM;
            }
        });
    }


    /**
     * Replaces the base adapter's list reference and redraws every row.
     */
    public void setListCheck(List<WhzqModel> data) {
        mDatas = data;
        notifyDataSetChanged();
    }


    @Override
    public void convert(ViewHolderHelper holder, final WhzqModel whzqModel) {
        // Dispatches on the inflated layout, which reflects the type mapping set up in the
        // constructor.
        switch (holder.getLayoutId()) {
            case R.layout.item_title_re_xiao://头部图片
                setPhotoItemValues(holder, whzqModel, getPosition(holder));
                break;
            case R.layout.item_wang_hong://商品列表
                setItemValues(holder, whzqModel, getPosition(holder));
                break;
        }
    }

    private void setPhotoItemValues(ViewHolderHelper holder, WhzqModel whzqModel, int position) {
        // A header row only shows the model's pic as an image.
        holder.setImageUrl(R.id.pic, whzqModel.pic);
    }

    private void setItemValues(ViewHolderHelper holder, WhzqModel whzqModel, int position) {
        // A new nested adapter is built on each bind. The linear manager set first is replaced by
        // a two-column staggered grid after setAdapter.
        IRecyclerView irc = holder.getView(R.id.irc);
        irc.setLayoutManager(new LinearLayoutManager(mContext));
        CommonRecycleViewAdapter<WhGoodListsEntity.DataBean> adapter = new CommonRecycleViewAdapter<WhGoodListsEntity.DataBean>(mContext, R.layout.item_news_re_xiao) {
            @Override
            public void convert(ViewHolderHelper helper, final WhGoodListsEntity.DataBean goods) {
                helper.setImageUrl(R.id.original_img, goods.getOriginal_img());
                helper.setText(R.id.goods_name, goods.getGoods_name());
                helper.setText(R.id.shop_price, "¥" + goods.getShop_price());
                helper.setText(R.id.market_price, "¥" + goods.getMarket_price());
                helper.setFlags(R.id.market_price);

                helper.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts the detail screen from the adapter's context, putting the product
                        // id under the key goods_id.
                        Intent intent = new Intent();
                        intent.setClass(mContext, SpxqActivity.class);
                        intent.putExtra("goods_id", goods.getGoods_id());
                        mContext.startActivity(intent);
                    }
                });
            }
        };
        irc.setAdapter(adapter);
        irc.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Loads the model's goods into the nested adapter only while it holds no items; that
        // adapter was created earlier in this same bind.
        if (adapter.getSize() <= 0)
            adapter.replaceAll(whzqModel.goods);
    }
}
