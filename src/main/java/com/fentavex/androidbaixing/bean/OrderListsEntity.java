/*
 * Models an order list response in which each order carries its ids, three int status fields,
 * goods_price and a nested list of GoodsBean items. Only GoodsBean implements Serializable, so a
 * single goods entry or a list of them can go through Java serialization, but a whole order
 * cannot.
 */
package com.fentavex.androidbaixing.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListsEntity {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String order_id;
        private String order_sn;
        /**
         * The status fields are ints, so an absent key leaves 0, and 0 then means either that
         * value or a missing one.
         */
        private int order_status;
        private int pay_status;
        private int shipping_status;
        private String goods_price;
        /**
         * Null when absent, so an order with an empty goods list and one with a missing list look
         * different.
         */
        private List<GoodsBean> goods;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getOrder_status() {
            return order_status;
        }

        public int getPay_status() {
            return pay_status;
        }

        public int getShipping_status() {
            return shipping_status;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * There is no declared serialVersionUID, so the version is computed from the class shape.
         * Adding or renaming a field then breaks reading data written with the old shape.
         */
        public static class GoodsBean implements Serializable {

            private String goods_id;
            private String original_img;
            private String goods_name;
            private String attr_name;
            private String shop_price;
            private String goods_num;

            public String getGoods_id() {
                return goods_id;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getAttr_name() {
                return attr_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getGoods_num() {
                return goods_num;
            }
        }
    }
}
