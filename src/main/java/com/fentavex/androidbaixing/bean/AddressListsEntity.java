/*
 * Receives the address list reply: code, msg and a list of DataBean rows filled by Gson, whose
 * field names must match the JSON keys exactly, underscores included.
 */
package com.fentavex.androidbaixing.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListsEntity {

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

    /**
     * Serializable, so one address row can be passed on its own through a Bundle.
     */
    public static class DataBean implements Serializable {

        private String address_id;
        private String consignee;
        private String mobile;
        private String province_name;
        private String city_name;
        private String district_name;
        private String address;
        /**
         * The plain province, city and district fields sit next to their *_name twins;
         * getAddressEdit sends keys named province, city and district, so these are the values to
         * post back.
         */
        private String province;
        private String city;
        private String district;
        /**
         * Kept as a String: Gson reads a JSON 1 or "1" as the text "1", so the default check must
         * compare text, not booleans.
         */
        private String is_default;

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

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getIs_default() {
            return is_default;
        }
    }
}
