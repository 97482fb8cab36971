/*
 * Models a price check response whose data holds one AddressBean, a total_price, a shipping_price
 * and a list of line items. The totals arrive as Strings and are not recomputed here, so a screen
 * shows what it received rather than summing the lines.
 */
package com.fentavex.androidbaixing.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayPriceEntity {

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

        private AddressBean address;
        /**
         * Both sums are Strings. To check them against the lines, parse each one; for example,
         * lines of "3.00" and "4.50" plus shipping of "1.00" give 8.50.
         */
        private String total_price;
        private String shipping_price;
        private List<ListsBean> lists;

        public AddressBean getAddress() {
            return address;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getShipping_price() {
            return shipping_price;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * The fields split the address into consignee, mobile, three region names and a street
         * string, each read separately.
         */
        public static class AddressBean {

            private String address_id;
            private String consignee;
            private String mobile;
            private String province_name;
            private String city_name;
            private String district_name;
            private String address;

            public String getAddress_id() {
                return address_id;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class ListsBean {

            private String id;
            private String original_img;
            private String goods_name;
            private String goods_num;
            private String shop_price;
            /**
             * Each line's total_price is kept separately from its shop_price and goods_num and is
             * not derived from them here.
             */
            private String total_price;
            @SerializedName("attr")
            private List<String> attrX;

            public String getId() {
                return id;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public List<String> getAttrX() {
                return attrX;
            }
        }
    }
}
