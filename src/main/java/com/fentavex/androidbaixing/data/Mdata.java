/*
 * Builds fixed in-memory lists of sample items for list screens, where the type field of each
 * model marks its kind of row; nothing is loaded from outside.
 */
package com.fentavex.androidbaixing.data;

import com.fentavex.androidbaixing.holder.AllOrdersModel;
import com.fentavex.androidbaixing.holder.QianDaoModel;

import java.util.ArrayList;
import java.util.List;

public class Mdata {

    public static List<String> setData(){
        List<String > datas = new ArrayList<>();
        // Yields ten labels, with the suffixes 0 through 9.
        for (int i = 0; i <10 ; i++) {
            datas.add("儿童玩具"+i);
        }
        return  datas;
    }



    /**
     * 订单的对象model
     */
    public static List<AllOrdersModel> setAllOrderData(){
        List<AllOrdersModel> datas = new ArrayList<>();
        // Each pass adds four orders of type 0, 1, 1 and 2 in that order, so three passes give
        // twelve items.
        for (int i = 0; i <3 ; i++) {
            AllOrdersModel allOrdersModel  = new AllOrdersModel();
            // Only type is set; every other model field keeps its default value.
            allOrdersModel.type =0;
            AllOrdersModel allOrdersModel1 = new AllOrdersModel();
            allOrdersModel1.type =1;
            AllOrdersModel allOrdersModel3 = new AllOrdersModel();
            allOrdersModel3.type =1;

            AllOrdersModel allOrdersModel2 = new AllOrdersModel();
            allOrdersModel2.type =2;
            datas.add(allOrdersModel);
            datas.add(allOrdersModel1);
            datas.add(allOrdersModel3);
            datas.add(allOrdersModel2);
        }
        return  datas;
    }



    /**
     * Returns exactly two entries: one of type 0 followed by one of type 1.
     */
    public static  List<QianDaoModel> setQianDaoDatas(){
        List<QianDaoModel> qianDaoModels =new ArrayList<>();
        QianDaoModel titleModel  = new QianDaoModel();
        titleModel.type =0;
        qianDaoModels.add(titleModel);

        QianDaoModel itemModel  = new QianDaoModel();
        itemModel.type =1;
        qianDaoModels.add(itemModel);


        return qianDaoModels;

    }


    /**
     * Starts with the same type 0 entry as setQianDaoDatas, then adds ten type 1 entries, eleven
     * in all.
     */
    public static  List<QianDaoModel> setQianDaoData(){
        List<QianDaoModel> qianDaoModels =new ArrayList<>();
        QianDaoModel titleModel  = new QianDaoModel();
        titleModel.type =0;
        qianDaoModels.add(titleModel);

        for (int i =0 ;i<10 ;i++){
            QianDaoModel itemModel  = new QianDaoModel();
            itemModel.type =1;
            qianDaoModels.add(itemModel);

        }

        return qianDaoModels;

    }

}
