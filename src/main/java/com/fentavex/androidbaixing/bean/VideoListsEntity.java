/*
 * Read-only holder for a video list response: a code, a message and rows of cover picture, logo,
 * name and video address. The rows match ShouYeEntity.DataBean.Video field for field but are a
 * distinct type, and unfilled fields stay null.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class VideoListsEntity {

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

        private String pic;
        private String logo;
        private String name;
        private String video_url;

        public String getPic() {
            return pic;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getVideo_url() {
            return video_url;
        }
    }
}
