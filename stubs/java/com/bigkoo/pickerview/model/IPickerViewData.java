// Stand-in for the Android-PickerView library: only the members this app calls, written from its callers.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
