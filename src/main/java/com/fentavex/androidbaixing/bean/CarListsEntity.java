/*
 * Receives the cart reply: code, msg and a DataBean wrapping the list of cart rows that Gson
 * fills.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class CarListsEntity {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null when the reply has no lists key, so an empty cart may show up as null, not as
         * an empty list.
         */
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {

            private String id;
            private String original_img;
            private String goods_name;
            private String attr_name;
            /**
             * Unlike the String prices in other beans, these are numbers. Gson accepts 12.5 or
             * "12.5", but a value that is not a number makes the whole parse fail.
             */
            private float shop_price;
            private int goods_num;

            public String getId() {
                return id;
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

            public float getShop_price() {
                return shop_price;
            }

            public int getGoods_num() {
                return goods_num;
            }

            /**
             * This is the only setter among these beans, so goods_num is the only value that can
             * change after parsing.
             */
            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }
        }
    }
}
