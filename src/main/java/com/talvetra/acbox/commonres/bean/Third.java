/*
 * Holds another squad part with the same three fields as Second (hero data as one string, a prop
 * list and a detail list) but parcels them with the string first.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Third implements Parcelable {

    private String heroList;
    private List<PropBean> propList;
    private List<Detail> detail;

    @Override
    public String toString() {
        return "Third{" +
                "heroList='" + heroList + '\'' +
                ", propList=" + propList +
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

    public Third() {

    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is hero string, props, details; Second writes props first, so a Second parcel
        // cannot be read as a Third.
        parcel.writeString(this.heroList);
        parcel.writeTypedList(this.propList);
        parcel.writeTypedList(this.detail);
    }

    /**
     * Mirrors writeToParcel exactly; each typed list is rebuilt with its element CREATOR and stays
     * null if it was written as null.
     */
    protected Third(Parcel parcel) {
        this.heroList = parcel.readString();
        this.propList = parcel.createTypedArrayList(PropBean.CREATOR);
        this.detail = parcel.createTypedArrayList(Detail.CREATOR);
    }

    /**
     * Public static factory that Parcel uses to create Third objects and arrays.
     */
    public static final Creator<Third> CREATOR = new Creator<Third>() {
        @Override
        public Third createFromParcel(Parcel source) {
            return new Third(source);
        }

        @Override
        public Third[] newArray(int size) {
            return new Third[size];
        }
    };
}
