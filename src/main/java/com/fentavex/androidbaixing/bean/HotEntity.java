/*
 * Models a goods list response in which data is a list of items. Unlike GoodsListsEntity.DataBean,
 * each item also carries goods_content.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class HotEntity {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list, so a missing data key yields null, not an empty list; check before
     * iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String goods_id;
        private String original_img;
        private String goods_name;
        private String goods_content;
        /**
         * Prices are Strings, so parse them before comparing, since as text "10.00" sorts before
         * "9.00".
         */
        private String shop_price;
        private String market_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_content() {
            return goods_content;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }
    }
}
