/*
 * Holds a single name string, set in the constructor and read through getName.
 */
package com.fentavex.androidbaixing.bean;

public class SampleChildBean {
    private String mName;

    public SampleChildBean(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
