/*
 * Generic callback that hands the view a type code and data of type V.
 */
package com.fentavex.androidbaixing.ui.fenlei;

public   interface ViewCallBack<V> {
    void  refreshView(int type, V data);
}
