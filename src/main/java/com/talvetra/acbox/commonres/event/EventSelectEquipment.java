/*
 * Carries a list of selected PropBean items, held by reference and null until
 * setSelectEquipmentList is called.
 */
package com.talvetra.acbox.commonres.event;

import com.talvetra.acbox.commonres.bean.PropBean;

import java.util.ArrayList;

// 选择装备事件
public class EventSelectEquipment {

    private ArrayList<PropBean> mSelectEquipmentList;

    @Override
    public String toString() {
        // Prints the list through ArrayList's own toString, or null when no list has been set.
        return "EventSelectEquipment{" +
                "mSelectEquipmentList=" + mSelectEquipmentList +
                '}';
    }

    public ArrayList<PropBean> getSelectEquipmentList() {
        return mSelectEquipmentList;
    }

    public void setSelectEquipmentList(ArrayList<PropBean> selectEquipmentList) {
        mSelectEquipmentList = selectEquipmentList;
    }
}
