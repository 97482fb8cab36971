/*
 * Groups, under one type code, the lists for news text, banners, nav entries, flash items, hot
 * items and videos. It also holds an hour string and an endTime value next to the flash list, plus
 * a second code, typeZq.
 */
package com.fentavex.androidbaixing.holder;

import com.fentavex.androidbaixing.bean.HotEntity;
import com.fentavex.androidbaixing.bean.ShouYeEntity;

import java.util.List;

public class ShouYeModel {
    public int type;
    public List<String>  news;

    //轮播图
    public List<ShouYeEntity.DataBean.BannerBean> banner;

    //快捷入口
      public List<ShouYeEntity.DataBean.NavBean> nav;

    //限时秒杀
     public List<ShouYeEntity.DataBean.FlashBean> flash;
    public  String  hour;
    public  long endTime;


    //热卖推荐
    public List<HotEntity.DataBean> hot;


    //视频
    public List<ShouYeEntity.DataBean.Video> video;

    public int typeZq ;
}
