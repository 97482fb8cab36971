/*
 * Models a share-goods response whose data carries the item's id, name, price, image and a url
 * string, read only through getters.
 */
package com.fentavex.androidbaixing.bean;

public class GoodsShareEntity {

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

        private String goods_id;
        private String goods_name;
        private String shop_price;
        private String original_img;
        /**
         * url is kept as raw text and nothing here checks its form, so callers must handle an
         * empty or null value.
         */
        private String url;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getUrl() {
            return url;
        }
    }
}
