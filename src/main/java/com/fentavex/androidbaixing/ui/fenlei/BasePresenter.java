/*
 * Keeps one view callback for its subclasses. add replaces any earlier callback, remove sets it
 * back to null, and each subclass must implement getData.
 */
package com.fentavex.androidbaixing.ui.fenlei;

public abstract class BasePresenter {

    protected ViewCallBack mViewCallBack;

    void add(ViewCallBack callBack) {
        mViewCallBack = callBack;
    }

    void remove() {
        mViewCallBack = null;
    }

    protected abstract void getData();

}
