/*
 * Holds a type code, a goods list from WhGoodListsEntity, and a pic string marked as the banner.
 */
package com.fentavex.androidbaixing.holder;

import com.fentavex.androidbaixing.bean.WhGoodListsEntity;

import java.util.List;

public class WhzqModel {
    public int type;
    public List<WhGoodListsEntity.DataBean> goods;
    //banner
    public String pic;
}
