/*
 * A response with code, msg and a data payload that is a plain String, not a nested object.
 */
package com.fentavex.androidbaixing.bean;

public class GeneralEntity {

    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
