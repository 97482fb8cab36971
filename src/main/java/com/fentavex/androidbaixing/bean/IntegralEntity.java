/*
 * Models a list response of log rows, each with an integral amount, remarks and a create_time, all
 * Strings.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class IntegralEntity {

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

        /**
         * integral is text, so a running total needs each entry parsed, and any sign in the text
         * is kept as written.
         */
        private String integral;
        private String remarks;
        private String create_time;

        public String getIntegral() {
            return integral;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
