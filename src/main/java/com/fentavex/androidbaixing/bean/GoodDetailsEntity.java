/*
 * Models one goods detail response whose data carries an image, a name, two prices and
 * mobile_content, all as Strings.
 */
package com.fentavex.androidbaixing.bean;

public class GoodDetailsEntity {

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

    /**
     * Unlike GoodsDetailsEntity.DataBean, these fields sit directly on DataBean with no info,
     * comment or question sections, so the two classes cannot be swapped.
     */
    public static class DataBean {

        private String original_img;
        private String goods_name;
        private String shop_price;
        private String market_price;
        private String mobile_content;

        public String getOriginal_img() {
            return original_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getMobile_content() {
            return mobile_content;
        }
    }
}
