/*
 * Holds the same ten user fields as DoLoginEntity.DataBean, but with setters, so code can build or
 * update a user record by hand, for example by copying each value from a login response. Unlike
 * the response beans, it has no code, msg or data wrapper.
 */
package com.fentavex.androidbaixing.bean;

public class InformationEntity {

    /**
     * token keeps whatever setToken was given. Nothing here clears or checks it, so an old value
     * stays until it is replaced.
     */
    private String token;
    private String user_id;
    private String nickname;
    private String mobile;
    private String head_pic;
    private String invite_code;
    /**
     * The money and points fields are Strings, so parse them before arithmetic, since as text
     * "100" compares below "20".
     */
    private String user_money;
    private String distribut_money;
    private String pay_points;
    private String is_sign;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getDistribut_money() {
        return distribut_money;
    }

    public void setDistribut_money(String distribut_money) {
        this.distribut_money = distribut_money;
    }

    public String getPay_points() {
        return pay_points;
    }

    public void setPay_points(String pay_points) {
        this.pay_points = pay_points;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }
}
