/*
 * Read-only holder for a response with a code, a message and a list of goods rows, each with an
 * image address, a name, a count and a bonus. The count and bonus are Strings, so any arithmetic
 * needs parsing first. With no setters, unfilled fields stay null.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class SalesOrderBean {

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

        private String original_img;
        private String goods_name;
        private String goods_num;
        private String goods_bonus;

        public String getOriginal_img() {
            return original_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_bonus() {
            return goods_bonus;
        }
    }
}
