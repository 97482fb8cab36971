/*
 * Models the full goods detail response. Its data splits into an InfoBean for the item, a single
 * CommentBean and a list of AskListsBean entries. Each section is a separate nested type reached
 * through getData, so code that reads the comment must check both data and comment for null. Only
 * ask_lists is a list; comment is one object.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class GoodsDetailsEntity {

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

        private InfoBean info;
        private CommentBean comment;
        private List<AskListsBean> ask_lists;

        public InfoBean getInfo() {
            return info;
        }

        public CommentBean getComment() {
            return comment;
        }

        public List<AskListsBean> getAsk_lists() {
            return ask_lists;
        }

        public static class InfoBean {

            private String goods_name;
            private String shop_price;
            private String market_price;
            private String address;
            /**
             * is_post, is_collect and similar fields are Strings, so checks on them compare text
             * rather than booleans.
             */
            private String is_post;
            private String sales_sum;
            private String service;
            private String mobile_content;
            private String is_collect;
            /**
             * comment_count and sales_sum are Strings, so parse them before adding or comparing,
             * because as text "9" sorts after "10".
             */
            private String comment_count;
            /**
             * pics is a list of image strings kept apart from original_img, and it may be null
             * when absent.
             */
            private List<String> pics;
            private String original_img;

            public String getGoods_name() {
                return goods_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getAddress() {
                return address;
            }

            public String getIs_post() {
                return is_post;
            }

            public String getSales_sum() {
                return sales_sum;
            }

            public String getService() {
                return service;
            }

            public String getMobile_content() {
                return mobile_content;
            }

            public String getIs_collect() {
                return is_collect;
            }

            public String getComment_count() {
                return comment_count;
            }

            public List<String> getPics() {
                return pics;
            }

            public String getOriginal_img() {
                return original_img;
            }
        }

        /**
         * Holds a single comment, not a list, so getComment returns at most one.
         */
        public static class CommentBean {

            private String hu_nickname;
            private String content;
            private String head_pic;

            public String getHu_nickname() {
                return hu_nickname;
            }

            public String getContent() {
                return content;
            }

            public String getHead_pic() {
                return head_pic;
            }
        }

        public static class AskListsBean {

            private String content;
            /**
             * count is a String kept beside each entry's content without parsing.
             */
            private String count;

            public String getContent() {
                return content;
            }

            public String getCount() {
                return count;
            }
        }
    }
}
