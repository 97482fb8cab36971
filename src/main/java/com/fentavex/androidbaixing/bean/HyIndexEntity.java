/*
 * Models a list response of levels, each with an id, name, image, price and discount, all as
 * Strings.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class HyIndexEntity {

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

        private String level_id;
        private String level_name;
        private String original_img;
        private String price;
        /**
         * discount is text and is not parsed here. To apply it to price, both must be parsed
         * first, and this class does not fix the scale of discount.
         */
        private String discount;

        public String getLevel_id() {
            return level_id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscount() {
            return discount;
        }
    }
}
