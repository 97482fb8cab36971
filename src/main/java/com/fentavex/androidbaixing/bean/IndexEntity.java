/*
 * Models a list response of entries, each with an ask_id, a content string and a recontent string.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class IndexEntity {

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
     * Null when data is absent; an empty list means the key was present with no entries.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ask_id;
        private String content;
        private String recontent;

        public String getAsk_id() {
            return ask_id;
        }

        public String getContent() {
            return content;
        }

        public String getRecontent() {
            return recontent;
        }
    }
}
