/*
 * Renders an order list in a RecyclerView from a flat list of AllOrdersModel rows. Each model's
 * type field picks one of three layouts: 0 is an order header, 1 is a goods line, and anything
 * else is a price footer with action buttons. The type support passed to the base constructor maps
 * type to view type and view type to layout. convert then dispatches on the layout id to one of
 * three setters. The header and footer read orderStatus, shippingStatus and payStatus to choose
 * the status text and which buttons show, and footer taps go to the OnItemClickListener with the
 * row's orderId.
 */
package com.fentavex.androidbaixing.ui.news.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.holder.AllOrdersModel;

import java.util.List;

public class AllOrderAdapter extends MultiItemRecycleViewAdapter<AllOrdersModel> {
    List<AllOrdersModel> datas;
    public static final int TYPE_TITLE_ITEM = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_PHOTO_ITEM = 2;
    /**
     * Set through setOnItemClickListener; every footer button handler calls it, so it has to be
     * set before the first footer tap.
     */
    private OnItemClickListener onItemClickListener;
    private boolean myType;

    /**
     * Each callback receives the orderId stored on the footer model that was tapped; only the
     * review callback also receives that model's goods.
     */
    public interface OnItemClickListener {
        void setOnItemPingJiaClick(String orderId, OrderListsEntity.DataBean.GoodsBean goodsBean);

        void setOnItemQrshClick(String orderId);

        void setOnItemDfkClick(String orderId);

        void setOnItemSqthClick(String orderId);

        void setOnItemQuXiaoClick(String orderId);

        void setOnItemTxfhClick(String orderId);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }
    /**
     * Points the base adapter's data at the given list, then refreshes.
     */
    public void setListCheck(List<AllOrdersModel> datas) {
        // The field takes the caller's list reference itself, so the adapter shows that same list
        // object from now on.
        mDatas = datas;
        notifyDataSetChanged();

    }

    public AllOrderAdapter(Context context, List<AllOrdersModel> datas) {
        super(context, datas, new MultiItemTypeSupport<AllOrdersModel>() {
            @Override
            public int getLayoutId(int itemType) {
                // View types 0 and 1 have their own layouts; every other value, TYPE_PHOTO_ITEM
                // included, falls through to the price footer layout.
                switch (itemType) {
                    case TYPE_TITLE_ITEM:
                        return R.layout.item_title_all_order;
                    case TYPE_ITEM:
                        return R.layout.item_list_all_order;
                }
                return R.layout.item_all_order_prices;
            }

            @Override
            public int getItemViewType(int postion, AllOrdersModel msg) {
                int type;
                // Only 0 and 1 are tested explicitly, so a model type of 2, 5 or -1 all become
                // TYPE_PHOTO_ITEM and render as a footer.
                if (msg.type == 0) {
                    type = TYPE_TITLE_ITEM;
                }else if (msg.type == 1){
                    type = TYPE_ITEM;
                }else{
                    type =TYPE_PHOTO_ITEM;
                }
                return type;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, AllOrdersModel item) {
        int position;
        // Dispatching on the layout id works because getLayoutId gives each view type a distinct
        // layout; a layout not listed here is left unbound.
        switch (helper.getLayoutId()) {
            case R.layout.item_title_all_order:
                setTitleItemValues(helper, item, getPosition(helper));
                break;
            case R.layout.item_list_all_order:
                position = getPosition(helper);
                setItemValues(helper, item, position);
                break;
            case R.layout.item_all_order_prices:
                setPhotoItemValues(helper, item, getPosition(helper));
                break;
            default:
                break;
        }
    }

    private void setTitleItemValues(ViewHolderHelper helper, final AllOrdersModel item, int pos) {
        helper.setText(R.id.order_sn,"订单编号："+item.orderSn);
        // orderStatus 1 is split further by shippingStatus in myShouHuo; values outside 0 to 6
        // leave order_status untouched, so a recycled view keeps its previous text.
        if (item.orderStatus == 0){
            helper.setText(R.id.order_status,"等待买家付款");
        }else if (item.orderStatus == 1){
            myShouHuo(item, helper);
        }else if (item.orderStatus == 2){
            helper.setText(R.id.order_status,"待评价");
        }else if (item.orderStatus == 3){
            helper.setText(R.id.order_status,"已完成");
        }else if (item.orderStatus == 4){
            helper.setText(R.id.order_status,"已取消");
        }else if (item.orderStatus ==5){
            helper.setText(R.id.order_status,"已退货");
        }else if (item.orderStatus ==6){
            helper.setText(R.id.order_status,"已作废");
        }
    }
    private void myShouHuo(AllOrdersModel item, ViewHolderHelper helper) {
        // Worked case: orderStatus 1 with shippingStatus 1 shows the shipped text. shippingStatus
        // 5 sets the returned text and then lets myTuiKuan override it from payStatus.
        if (item.shippingStatus == 0){
            helper.setText(R.id.order_status,"买家已付款");
        }else if (item.shippingStatus == 1){
            helper.setText(R.id.order_status,"商家已发货");
        }else if (item.shippingStatus == 2){
            helper.setText(R.id.order_status,"已收货");
        }else if (item.shippingStatus == 3){
            helper.setText(R.id.order_status,"申请退货");
        }else if (item.shippingStatus == 4){
            helper.setText(R.id.order_status,"拒绝退货");
        }else if (item.shippingStatus ==5){
            helper.setText(R.id.order_status,"已退货");
            // Must run after the returned text is set, because myTuiKuan only overwrites it for
            // payStatus 3 or 4.
            myTuiKuan(item, helper);
        }
    }
    private void myTuiKuan(AllOrdersModel item, ViewHolderHelper helper) {
        // payStatus 3 replaces the returned text with "refunded" and payStatus 4 with "refund
        // refused"; otherwise the text set by the caller stays.
        if (item.payStatus == 3){
            helper.setText(R.id.order_status,"已退款");
        }else if (item.payStatus == 4){
            helper.setText(R.id.order_status,"拒绝退款");
        }
    }

    private void setItemValues(ViewHolderHelper helper, final AllOrdersModel item, int pos) {
        // Goods rows read every value from item.goods, so that field must be set on every
        // type 1 model.
        helper.setImageUrl(R.id.original_img, item.goods.getOriginal_img());
        helper.setText(R.id.goods_name, item.goods.getGoods_name());
        helper.setText(R.id.attr_name, item.goods.getAttr_name());
        helper.setText(R.id.shop_price, "¥" + item.goods.getShop_price());
        helper.setText(R.id.goods_num, "x" + item.goods.getGoods_num());

    }

    private void setPhotoItemValues(ViewHolderHelper helper, final AllOrdersModel item, int pos) {
        // Footer text shows goodsPrice after a yuan sign and goodsSize inside the item count
        // phrase; for example, goodsSize 3 puts 3 before the total label.
        helper.setText(R.id.goods_price, "¥" + item.goodsPrice);
        helper.setText(R.id.m_num, "共" + item.goodsSize + "件商品  合计：");
        helper.setOnClickListener(R.id.ping_jia_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the footer model's goods, so whoever builds the footer models decides
                // which goods line a review applies to.
                onItemClickListener.setOnItemPingJiaClick(item.orderId, item.goods);
            }
        });
        // All seven button views are hidden first because recycled views keep the visibility of
        // the order they last showed; the status checks below then switch on only what applies.
        // ckwl_layout and ti_xing_layout are never switched back on here.
        helper.setVisible(R.id.dfk_layout, false);
        helper.setVisible(R.id.qrsh_layout, false);
        helper.setVisible(R.id.ping_jia_tv, false);
        helper.setVisible(R.id.ckwl_layout, false);

        helper.setVisible(R.id.qu_xiao_layout, false);
        helper.setVisible(R.id.tui_huo_layout, false);
        helper.setVisible(R.id.ti_xing_layout, false);
        // Status 0 shows pay and cancel, and status 2 shows review. Statuses 3 to 6 or unknown
        // values keep every button hidden.
        if (item.orderStatus == 0) {
            helper.setVisible(R.id.dfk_layout, true);
            helper.setVisible(R.id.qu_xiao_layout, true);
        } else if (item.orderStatus == 1) {
            // Status 1 with shippingStatus 0 shows nothing; any other shipping value, e.g. 1,
            // shows both the return and confirm-receipt buttons.
            if (item.shippingStatus == 0) {

            } else {
                helper.setVisible(R.id.tui_huo_layout, true);
                helper.setVisible(R.id.qrsh_layout, true);
            }
        } else if (item.orderStatus == 2) {
            helper.setVisible(R.id.ping_jia_tv, true);
        }
        // Handlers are rebound on every bind, so each one captures the model now shown in a
        // recycled footer, not the one it showed before.
        helper.setOnClickListener(R.id.qu_xiao_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemQuXiaoClick(item.orderId);
            }
        });
        helper.setOnClickListener(R.id.dfk_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemDfkClick(item.orderId);
            }
        });
        helper.setOnClickListener(R.id.qrsh_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemQrshClick(item.orderId);
            }
        });
        helper.setOnClickListener(R.id.ti_xing_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemTxfhClick(item.orderId);
            }
        });
        helper.setOnClickListener(R.id.tui_huo_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemSqthClick(item.orderId);
            }
        });
    }

}
