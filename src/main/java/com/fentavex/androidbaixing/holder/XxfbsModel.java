/*
 * Holds a type code, a list of banner strings and one InfoListsEntity list entry.
 */
package com.fentavex.androidbaixing.holder;

import com.fentavex.androidbaixing.bean.InfoListsEntity;

import java.util.List;

public class XxfbsModel {
    public int type;
    public List<String> banner;
    public InfoListsEntity.DataBean.ListsBean  lists;

}
