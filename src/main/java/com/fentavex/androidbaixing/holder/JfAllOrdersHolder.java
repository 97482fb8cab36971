/*
 * Carries one order-list row in the same shape as AllOrdersModel, except that goods is a whole
 * JfOrderListsEntity.DataBean entry.
 */
package com.fentavex.androidbaixing.holder;

import com.fentavex.androidbaixing.bean.JfOrderListsEntity;

/**
 * 全部订单对象
 */
public class JfAllOrdersHolder {

    public int type ;
    public String orderId;
    public String goodsId;
    public String goodsPrice;
    public String orderSn;
    public JfOrderListsEntity.DataBean goods;
    public int goodsSize;
    public int orderStatus;
    public int payStatus;
    public int shippingStatus;
}
