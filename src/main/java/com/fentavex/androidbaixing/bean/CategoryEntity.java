/*
 * Receives the category list reply. Each DataBean is Parcelable, so one category's id and name can
 * be written to an Android Parcel and rebuilt from it.
 */
package com.fentavex.androidbaixing.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CategoryEntity {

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

    public static class DataBean implements Parcelable {

        private String id;
        private String name;

        /**
         * Keeps a no-argument constructor, which the Parcel constructor would otherwise hide, for
         * code that builds an empty bean.
         */
        public DataBean() {
        }

        /**
         * Reads id and then name. This must match the write order in writeToParcel, or the two
         * values swap.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        /**
         * Android finds this CREATOR by name to rebuild DataBean objects from a Parcel; without it
         * unparcelling fails.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
