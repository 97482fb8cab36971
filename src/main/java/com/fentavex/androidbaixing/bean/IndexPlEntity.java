/*
 * Models a list response of entries, each holding a head_pic, hu_nickname, content and img, all
 * Strings.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class IndexPlEntity {

    private String code;
    private String msg;
    /**
     * Returned as stored, so it is null if absent.
     */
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

        private String head_pic;
        private String hu_nickname;
        private String content;
        /**
         * img is a single String separate from head_pic, and neither is checked here for empty or
         * null.
         */
        private String img;

        public String getHead_pic() {
            return head_pic;
        }

        public String getHu_nickname() {
            return hu_nickname;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }
    }
}
