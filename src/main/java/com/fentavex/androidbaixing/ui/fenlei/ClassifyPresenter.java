/*
 * Presenter whose getData does nothing, so it never calls the view callback.
 */
package com.fentavex.androidbaixing.ui.fenlei;

public class ClassifyPresenter  extends BasePresenter{
    @Override
    protected void getData() {
    }
}
