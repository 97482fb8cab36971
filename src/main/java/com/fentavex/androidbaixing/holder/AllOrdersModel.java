/*
 * Carries one order-list row as public fields set directly: a type code, order and goods ids,
 * price, order number, status codes and the goods entry from OrderListsEntity.
 */
package com.fentavex.androidbaixing.holder;

import com.fentavex.androidbaixing.bean.OrderListsEntity;

/**
 * 全部订单对象
 */
public class AllOrdersModel {

    public int type ;
    public String orderId;
    public String goodsId;
    public String goodsPrice;
    public String orderSn;
    public OrderListsEntity.DataBean.GoodsBean goods;
    public int goodsSize;
    public int orderStatus;
    public int payStatus;
    public int shippingStatus;
}
