/*
 * Models a goods-attribute response. Its data pairs an InfoBean describing one item with a list of
 * attribute groups, and each group holds a name and its values. The nesting runs DataBean to
 * ListsBean to ValuesBean, so reading one value goes through getData, getLists and getValues, and
 * any of them may return null.
 */
package com.fentavex.androidbaixing.bean;

import java.util.List;

public class GatAttrEntity {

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

        private InfoBean info;
        private List<ListsBean> lists;

        public InfoBean getInfo() {
            return info;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class InfoBean {

            private String original_img;
            private String goods_name;
            private String goods_remark;
            private String shop_price;
            /**
             * shop_price and items_price sit side by side as Strings. Compare them only after
             * parsing, because as text "10.00" sorts before "9.00".
             */
            private String items_price;

            public String getOriginal_img() {
                return original_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_remark() {
                return goods_remark;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getItems_price() {
                return items_price;
            }
        }

        public static class ListsBean {

            private String name;
            private List<ValuesBean> values;

            public String getName() {
                return name;
            }

            public List<ValuesBean> getValues() {
                return values;
            }

            public static class ValuesBean {

                private String str;
                private String spec_id;
                /**
                 * is_check is a String rather than a boolean, so any test on it is a text
                 * comparison.
                 */
                private String is_check;

                public String getStr() {
                    return str;
                }

                public String getSpec_id() {
                    return spec_id;
                }

                public String getIs_check() {
                    return is_check;
                }
            }
        }
    }
}
