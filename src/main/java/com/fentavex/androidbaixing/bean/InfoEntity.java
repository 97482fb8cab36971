/*
 * Models a response whose data holds a title, a name, a mobile and an address split into province,
 * city, district and street parts.
 */
package com.fentavex.androidbaixing.bean;

public class InfoEntity {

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

        private String title;
        private String name;
        private String mobile;
        /**
         * The address is stored in four separate Strings. A display line must join them in the
         * order province, city, district, address and skip any that are null.
         */
        private String province_name;
        private String city_name;
        private String district_name;
        private String address;

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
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
}
