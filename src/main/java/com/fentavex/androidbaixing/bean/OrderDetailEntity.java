/*
 * Models one order's detail response whose data holds an order_id, an order_sn and an
 * order_amount, all Strings.
 */
package com.fentavex.androidbaixing.bean;

public class OrderDetailEntity {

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

        private String order_id;
        private String order_sn;
        /**
         * order_amount is text, so parse it before any payment arithmetic or comparison.
         */
        private String order_amount;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_amount() {
            return order_amount;
        }
    }
}
