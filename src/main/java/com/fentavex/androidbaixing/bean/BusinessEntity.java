/*
 * Receives the store list reply from getBusiness: code, msg and a list of stores, each with an id,
 * picture and name.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class BusinessEntity {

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
         * This id is presumably the store_id that getDetails takes; nothing here links the two.
         */
        private String id;
        private String pic;
        private String store_name;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getStore_name() {
            return store_name;
        }
    }
}
