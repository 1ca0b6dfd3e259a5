/*
 * A LinkagePicker data source typed with unit items at the first level, their room items at the
 * second, and Void at the third. isOnlyTwo reports that the picker is not limited to two levels,
 * and every list method returns null.
 */
package com.valdetix.nsy.widget;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.valdetix.nsy.model.PropertyPostFixTypeAndUnitResponse;

import java.util.List;

public class MyPickerDataProvider implements LinkagePicker.Provider<PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.UnitListBean, PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.UnitListBean.RoomListBean, Void> {

    @Override
    public boolean isOnlyTwo() {
        return false;
    }

    @Override
    public List<PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.UnitListBean> initFirstData() {
        return null;
    }

    @Override
    public List<PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.UnitListBean.RoomListBean> linkageSecondData(int firstIndex) {
        return null;
    }

    @Override
    public List<Void> linkageThirdData(int firstIndex, int secondIndex) {
        return null;
    }

}
