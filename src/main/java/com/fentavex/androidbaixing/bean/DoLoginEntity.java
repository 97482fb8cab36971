/*
 * Holds a login response: a code and msg string pair plus one nested DataBean with the user's
 * account fields, read only through getters. There is no constructor or setter, so the fields stay
 * null unless something sets them reflectively.
 */
package com.fentavex.androidbaixing.bean;

public class DoLoginEntity {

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
     * Every account value here is a String, including user_money and pay_points, so a caller must
     * parse it before any arithmetic. InformationEntity repeats these ten names and adds setters.
     */
    public static class DataBean {

        private String token;
        private String user_id;
        private String nickname;
        private String mobile;
        private String head_pic;
        private String invite_code;
        private String user_money;
        private String distribut_money;
        private String pay_points;
        private String is_sign;

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getUser_money() {
            return user_money;
        }

        public String getDistribut_money() {
            return distribut_money;
        }

        public String getPay_points() {
            return pay_points;
        }

        public String getIs_sign() {
            return is_sign;
        }
    }
}
