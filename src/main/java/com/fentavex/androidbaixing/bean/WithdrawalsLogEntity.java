/*
 * Read-only holder for a withdrawal log grouped by period. Each data row has a time label, expense
 * and income totals as Strings, and a nested list of entries with bank name, creation time and
 * amount. The totals are stored beside their entries, not computed from them, so nothing here
 * keeps the two in step.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class WithdrawalsLogEntity {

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

    public static class DataBean {

        private String time;
        private String expend;
        private String income;
        /**
         * Stays null when no list was supplied; nothing here replaces it with an empty list.
         */
        private List<ListsBean> lists;

        public String getTime() {
            return time;
        }

        public String getExpend() {
            return expend;
        }

        public String getIncome() {
            return income;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {

            private String bank_name;
            private String create_time;
            private String money;

            public String getBank_name() {
                return bank_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
