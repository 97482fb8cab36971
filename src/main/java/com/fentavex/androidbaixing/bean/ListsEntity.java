/*
 * Models a list response of entries that carry only an id, a title and a create_time.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class ListsEntity {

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

    /**
     * This has the same fields as InfoListsEntity.DataBean.ListsBean minus content, but it is a
     * separate type.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
