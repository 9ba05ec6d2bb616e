/*
 * Holds one part of a squad setup: a list of props, hero data kept as a single string, and a list
 * of detail entries, all parcelled together.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Second implements Parcelable {

    private List<PropBean> propList;
    /**
     * This is a plain String, unlike the typed hero list in SecondDetail; any structure inside it
     * is left to whoever parses it.
     */
    private String heroList;
    private List<Detail> detail;

    @Override
    public String toString() {
        return "Second{" +
                "propList=" + propList +
                ", heroList='" + heroList + '\'' +
                ", detail=" + detail +
                '}';
    }

    public List<PropBean> getPropList() {
        return propList;
    }

    public void setPropList(List<PropBean> propList) {
        this.propList = propList;
    }

    public List<Detail> getDetail() {
        return detail;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }

    public void setHeroList(String heroList) {
        this.heroList = heroList;
    }

    public String getHeroList() {
        return heroList;
    }

    public Second(){

    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here is props, hero string, details, which differs from Third's order; each
        // class's constructor matches only its own sequence.
        parcel.writeTypedList(this.propList);
        parcel.writeString(this.heroList);
        parcel.writeTypedList(this.detail);
    }

    /**
     * createTypedArrayList builds new ArrayLists with each CREATOR and returns null when a null
     * list was written.
     */
    protected Second(Parcel parcel) {
        this.propList = parcel.createTypedArrayList(PropBean.CREATOR);
        this.heroList = parcel.readString();
        this.detail = parcel.createTypedArrayList(Detail.CREATOR);
    }

    public static final Creator<Second> CREATOR = new Creator<Second>() {
        @Override
        public Second createFromParcel(Parcel source) {
            return new Second(source);
        }

        @Override
        public Second[] newArray(int size) {
            return new Second[size];
        }
    };
}
