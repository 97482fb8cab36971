/*
 * Receives one store's details from getDetails: code, msg and a single DataBean with images, name,
 * description, mobile and content.
 */
package com.fentavex.androidbaixing.bean;

public class DetailsEntity {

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

    /**
     * Gson fills only the keys the reply contains, so any of these six Strings can be null when a
     * key is missing.
     */
    public static class DataBean {

        private String pic;
        private String logo;
        private String store_name;
        private String description;
        private String mobile;
        private String content;

        public String getPic() {
            return pic;
        }

        public String getLogo() {
            return logo;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getDescription() {
            return description;
        }

        public String getMobile() {
            return mobile;
        }

        public String getContent() {
            return content;
        }
    }
}
