/*
 * Read-only holder for one home-screen response: a code, a message and a single data record. That
 * record groups banner pictures, navigation entries, news lines, flash-sale goods, a countdown end
 * time, an hour label and video cards. Each group is its own nested type with only getters, so
 * callers read down from data to a list and then to an item. Nothing here sets a field, and a list
 * absent from the source stays null, not empty, so callers must check before iterating.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class ShouYeEntity {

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

        private List<BannerBean> banner;
        private List<NavBean> nav;
        /**
         * News entries are plain strings, unlike the other lists, which hold nested objects.
         */
        private List<String> news;
        private List<FlashBean> flash;
        /**
         * This is the only numeric field. As a primitive long it reads 0, not null, when no value
         * was supplied, so 0 cannot be told apart from a missing time.
         */
        private long end_time;
        private String hour;
        private List<Video> video;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        public List<String> getNews() {
            return news;
        }

        public List<FlashBean> getFlash() {
            return flash;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getHour() {
            return hour;
        }

        public List<Video> getVideo() {
            return video;
        }

        public static class BannerBean {

            private String pic;

            public String getPic() {
                return pic;
            }
        }

        public static class NavBean {

            private String id;
            private String name;
            private String icon;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }
        }

        public static class FlashBean {

            private String goods_id;
            private String original_img;
            /**
             * Both prices are Strings, and comparing them as text puts "9" after "10", so parse
             * them before comparing.
             */
            private String shop_price;
            private String market_price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getMarket_price() {
                return market_price;
            }
        }

        /**
         * Carries the same four fields as VideoListsEntity.DataBean but is a separate type, so one
         * cannot be passed where the other is expected without copying.
         */
        public static class Video {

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
}
