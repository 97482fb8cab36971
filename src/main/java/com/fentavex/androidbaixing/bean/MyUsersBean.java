/*
 * Models a list response of users, each with a user_id, nickname, head_pic and level, all Strings.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class MyUsersBean {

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

        private String user_id;
        private String nickname;
        private String head_pic;
        /**
         * level is text, so ordering users by it needs parsing first; as Strings, "10" sorts
         * before "2".
         */
        private String level;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getLevel() {
            return level;
        }
    }
}
