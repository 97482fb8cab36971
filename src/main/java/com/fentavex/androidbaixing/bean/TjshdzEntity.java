package com.fentavex.androidbaixing.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * One province of the region tree in assets/province.json, with its cities and their districts.
 */
public class TjshdzEntity implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * The picker shows the province name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Only the province implements IPickerViewData. A city gives its label through getName, and
     * its districts are plain strings.
     */
    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
