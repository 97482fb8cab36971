/*
 * Renders a points-order list with the same three-row scheme and status logic as AllOrderAdapter,
 * but over JfAllOrdersHolder models. The type support maps each model's type field to a view type
 * and layout, and convert dispatches on the layout id. The header, goods and footer setters then
 * fill text and buttons from orderStatus, shippingStatus and payStatus. It differs from
 * AllOrderAdapter in three places: the goods line has no attribute text and reads the goods price,
 * the footer hides the return button for shipped orders, and the review callback gets a
 * JfOrderListsEntity.DataBean.
 */
package com.fentavex.androidbaixing.ui.news.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.JfOrderListsEntity;
import com.fentavex.androidbaixing.holder.JfAllOrdersHolder;

import java.util.List;

public class JfAllOrderAdapter extends MultiItemRecycleViewAdapter<JfAllOrdersHolder> {
    List<JfAllOrdersHolder> datas;
    public static final int TYPE_TITLE_ITEM = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_PHOTO_ITEM = 2;
    /**
     * Every footer handler calls this listener, so setOnItemClickListener must run before a footer
     * is tapped.
     */
    private OnItemClickListener onItemClickListener;
    private boolean myType;

    public interface OnItemClickListener {
        /**
         * Receives the footer model's goods field, typed here as JfOrderListsEntity.DataBean.
         */
        void setOnItemPingJiaClick(String orderId, JfOrderListsEntity.DataBean  goodsBean);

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
    public void setListCheck(List<JfAllOrdersHolder> datas) {
        // Keeps the caller's list reference itself, so the adapter shows that list object from now
        // on.
        mDatas = datas;
        notifyDataSetChanged();

    }

    public JfAllOrderAdapter(Context context, List<JfAllOrdersHolder> datas) {
        super(context, datas, new MultiItemTypeSupport<JfAllOrdersHolder>() {
            @Override
            public int getLayoutId(int itemType) {
                // Type 0 gives the header layout, type 1 the goods layout, and any other type the
                // price footer; these are the same layouts the cash order list uses.
                switch (itemType) {
                    case TYPE_TITLE_ITEM:
                        return R.layout.item_title_all_order;
                    case TYPE_ITEM:
                        return R.layout.item_list_all_order;
                }
                return R.layout.item_all_order_prices;
            }

            @Override
            public int getItemViewType(int postion, JfAllOrdersHolder msg) {
                int type;
                // Any model type other than 0 or 1, such as 2 or 9, becomes TYPE_PHOTO_ITEM.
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
    public void convert(ViewHolderHelper helper, JfAllOrdersHolder item) {
        int position;
        // Layout ids are unique per view type, so switching on them selects the same setter the
        // view type would; unlisted layouts bind nothing.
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

    private void setTitleItemValues(ViewHolderHelper helper, final JfAllOrdersHolder item, int pos) {
        helper.setText(R.id.order_sn,"订单编号："+item.orderSn);
        // Same status text as AllOrderAdapter: unknown values leave any recycled text in place.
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
    private void myShouHuo(JfAllOrdersHolder item, ViewHolderHelper helper) {
        // Reached only for orderStatus 1. shippingStatus 0 to 5 each set a text, and other values
        // keep the previous one.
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
            // Runs after the returned text so that payStatus 3 or 4 can replace it; for example,
            // shippingStatus 5 with payStatus 4 ends on the refund-refused text.
            myTuiKuan(item, helper);
        }
    }
    private void myTuiKuan(JfAllOrdersHolder item, ViewHolderHelper helper) {
        // payStatus values other than 3 and 4 leave the text the caller set.
        if (item.payStatus == 3){
            helper.setText(R.id.order_status,"已退款");
        }else if (item.payStatus == 4){
            helper.setText(R.id.order_status,"拒绝退款");
        }
    }

    private void setItemValues(ViewHolderHelper helper, final JfAllOrdersHolder item, int pos) {
        // goods must be set on every type 1 model. The price comes from getGoods_price, and
        // attr_name is not written, so it keeps whatever the layout shows.
        helper.setImageUrl(R.id.original_img, item.goods.getOriginal_img());
        helper.setText(R.id.goods_name, item.goods.getGoods_name());

        helper.setText(R.id.shop_price, "¥" + item.goods.getGoods_price());
        helper.setText(R.id.goods_num, "x" + item.goods.getGoods_num());

    }

    private void setPhotoItemValues(ViewHolderHelper helper, final JfAllOrdersHolder item, int pos) {
        // goodsPrice and goodsSize come from the footer model itself, not from goods.
        helper.setText(R.id.goods_price, "¥" + item.goodsPrice);
        helper.setText(R.id.m_num, "共" + item.goodsSize + "件商品  合计：");
        helper.setOnClickListener(R.id.ping_jia_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemPingJiaClick(item.orderId, item.goods);
            }
        });
        // Recycled footers keep their old visibility, so every button is hidden before the status
        // checks turn on the ones that apply; ckwl_layout and ti_xing_layout stay hidden.
        helper.setVisible(R.id.dfk_layout, false);
        helper.setVisible(R.id.qrsh_layout, false);
        helper.setVisible(R.id.ping_jia_tv, false);
        helper.setVisible(R.id.ckwl_layout, false);

        helper.setVisible(R.id.qu_xiao_layout, false);
        helper.setVisible(R.id.tui_huo_layout, false);
        helper.setVisible(R.id.ti_xing_layout, false);
        // orderStatus 0 shows pay and cancel, 2 shows review, and any value besides 0, 1 and 2
        // shows none.
        if (item.orderStatus == 0) {
            helper.setVisible(R.id.dfk_layout, true);
            helper.setVisible(R.id.qu_xiao_layout, true);
        } else if (item.orderStatus == 1) {

            // For orderStatus 1, shippingStatus 0 shows nothing and any other value shows only
            // confirm receipt; the return button stays hidden, unlike the cash order footer.
            if (item.shippingStatus == 0) {

            } else {

                helper.setVisible(R.id.qrsh_layout, true);
            }
        } else if (item.orderStatus == 2) {
            helper.setVisible(R.id.ping_jia_tv, true);
        }
        // Handlers are set on each bind, visible or not, so every one captures the current model's
        // orderId.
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
