/*
 * Mutable holder for a hero selection: the selected DotaHeroBean list, an int infromationState, a
 * ReleaseInformationBean and a checker flag. Each field is set and read on its own. The list and
 * bean are kept by reference, and toString prints all four fields, nulls included.
 */
package com.talvetra.acbox.commonres.event;

import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;

import java.util.ArrayList;

// 选择英雄事件
public class EventReleaseInformation {

    private ArrayList<DotaHeroBean> mSelectedHeroList;
    /**
     * No constants for infromationState are defined in this class, and it stays 0 until set, so
     * the sender and receiver must agree on its values.
     */
    private int infromationState;
    private  ReleaseInformationBean mReleaseInformationBean;
    /**
     * Defaults to false; its accessors isChecker and setChecker drop the m prefix.
     */
    private  boolean mIsChecker;


    @Override
    public String toString() {
        return "EventReleaseInformation{" + "mSelectedHeroList=" + mSelectedHeroList + ", infromationState=" + infromationState + ", mReleaseInformationBean=" + mReleaseInformationBean + ", mIsChecker=" + mIsChecker + '}';
    }

    public ArrayList<DotaHeroBean> getSelectedHeroList() {
        return mSelectedHeroList;
    }

    /**
     * Keeps the given list rather than a copy, so the sender's later changes to heroList are
     * visible through getSelectedHeroList.
     */
    public void setSelectedHeroList(ArrayList<DotaHeroBean> heroList) {
        mSelectedHeroList = heroList;
    }

    public int getInfromationState() {
        return infromationState;
    }

    public void setInfromationState(int infromationState) {
        this.infromationState = infromationState;
    }

    public ReleaseInformationBean getReleaseInformationBean() {
        return mReleaseInformationBean;
    }

    public void setReleaseInformationBean(ReleaseInformationBean releaseInformationBean) {
        mReleaseInformationBean = releaseInformationBean;
    }

    public boolean isChecker() {
        return mIsChecker;
    }

    public void setChecker(boolean checker) {
        mIsChecker = checker;
    }
}
