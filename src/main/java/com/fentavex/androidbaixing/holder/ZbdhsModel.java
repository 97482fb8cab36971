/*
 * Holds a type code and a list of VideoListsEntity data entries.
 */
package com.fentavex.androidbaixing.holder;

import com.fentavex.androidbaixing.bean.VideoListsEntity;

import java.util.List;

public class ZbdhsModel {
    public int type;
    public List<VideoListsEntity.DataBean> lists;
}
