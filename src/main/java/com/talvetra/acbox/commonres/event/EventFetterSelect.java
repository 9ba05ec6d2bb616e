/*
 * Mutable holder for a fetter selection: two bulk-selection flags, the chosen FetterBean list, a
 * list of fetter id strings and an int state meant to be one of the three constants. The fields
 * are independent and start at false, null or 0 until their setters are called.
 */
package com.talvetra.acbox.commonres.event;

import com.talvetra.acbox.commonres.bean.FetterBean;

import java.util.ArrayList;
import java.util.List;

public class EventFetterSelect {

    public static final int SelectStateChecker = 0; //筛选界面
    public static final int SelectStateFormationFilter = 1; //阵容筛选
    /**
     * The state values are 0, 1 and 3, with no 2, so code switching on selectState must not treat
     * them as consecutive.
     */
    public static final int SelectStateFromationRelease = 3; //发布阵容选区

    /**
     * Nothing keeps these two flags exclusive; a caller can set both to true.
     */
    boolean isSelectAll;
    boolean unSelectAll;

    ArrayList<FetterBean> mSelectSwimFetterList;
    List<String> checkFetterIdList;
    int selectState;

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public boolean isUnSelectAll() {
        return unSelectAll;
    }

    public void setUnSelectAll(boolean unSelectAll) {
        this.unSelectAll = unSelectAll;
    }

    public int getSelectState() {
        return selectState;
    }

    public void setSelectState(int selectState) {
        this.selectState = selectState;
    }

    /**
     * getCheckList and setCheckList expose checkFetterIdList under a shorter name and store the
     * caller's list itself, so later edits to that list show through.
     */
    public List<String> getCheckList() {
        return checkFetterIdList;
    }

    public void setCheckList(List<String> checkFetterIdList) {
        this.checkFetterIdList = checkFetterIdList;
    }

    public ArrayList<FetterBean> getSelectSwimFetterList() {
        return mSelectSwimFetterList;
    }

    public void setSelectSwimFetterList(ArrayList<FetterBean> selectSwimFetterList) {
        this.mSelectSwimFetterList = selectSwimFetterList;
    }
}
