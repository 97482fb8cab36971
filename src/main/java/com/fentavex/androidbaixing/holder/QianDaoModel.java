/*
 * Pairs a type code with an IntegralEntity data entry; Mdata sets only the type.
 */
package com.fentavex.androidbaixing.holder;

import com.fentavex.androidbaixing.bean.IntegralEntity;

public class QianDaoModel {
    public int type;
    public IntegralEntity.DataBean integral;
}
