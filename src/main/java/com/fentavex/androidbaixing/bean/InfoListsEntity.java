/*
 * Models a response whose data carries a list of banner strings and a list of entries with id,
 * title, create_time and content.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class InfoListsEntity {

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

        /**
         * banner holds plain Strings rather than objects, so each element is used as it is.
         */
        private List<String> banner;
        private List<ListsBean> lists;

        public List<String> getBanner() {
            return banner;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {

            private String id;
            private String title;
            /**
             * create_time is kept as text and its format is not fixed here, so sort or compare it
             * only after parsing.
             */
            private String create_time;
            private String content;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
