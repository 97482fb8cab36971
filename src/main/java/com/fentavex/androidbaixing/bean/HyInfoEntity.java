/*
 * Models a single level's detail response, with the same id, name, price, discount and image as
 * HyIndexEntity.DataBean plus a content string.
 */
package com.fentavex.androidbaixing.bean;

public class HyInfoEntity {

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
     * This is a separate type from HyIndexEntity.DataBean, so an item from the list cannot be
     * reused as a detail; map the fields across by hand.
     */
    public static class DataBean {

        private String level_id;
        private String level_name;
        private String price;
        private String discount;
        private String original_img;
        /**
         * content is held as one unparsed String.
         */
        private String content;

        public String getLevel_id() {
            return level_id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscount() {
            return discount;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getContent() {
            return content;
        }
    }
}
