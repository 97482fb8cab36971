/*
 * Read-only holder for a response with a code, a message and a list of user rows, each giving an
 * id, a picture, a head picture, a nickname and a description. Nothing in the class sets any
 * field, so each getter returns null until the fields are filled from outside. getData may be null
 * rather than empty, and every id is kept as a String.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class ReduserEntity {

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
        private String pic;
        private String head_pic;
        private String nickname;
        private String description;

        public String getUser_id() {
            return user_id;
        }

        public String getPic() {
            return pic;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDescription() {
            return description;
        }
    }
}
