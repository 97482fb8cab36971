/*
 * Receives one question with its replies: code, msg and a DataBean holding the ask plus a nested
 * lists of answers, all filled by Gson.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class AskDetailEntity {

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

        private String ask_id;
        private String goods_id;
        private String content;
        private String nickname;
        /**
         * Times stay as the text the server sent; nothing here parses them.
         */
        private String add_time;
        /**
         * If the JSON has no lists key this stays null, not an empty list, because Gson sets only
         * the keys it finds.
         */
        private List<ListsBean> lists;

        public String getAsk_id() {
            return ask_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getContent() {
            return content;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAdd_time() {
            return add_time;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * Each reply carries only content, nickname and add_time, with no id of its own.
         */
        public static class ListsBean {

            private String content;
            private String nickname;
            private String add_time;

            public String getContent() {
                return content;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
