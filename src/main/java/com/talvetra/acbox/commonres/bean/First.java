/*
 * Bundles a hero list text with a list of PropBean items and a list of Detail items, and can
 * travel as a Parcel. writeToParcel writes the text and then both lists, and the Parcel
 * constructor reads them in the same order using each element type's CREATOR.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class First implements Parcelable {

    @Override
    public String toString() {
        return "First{" +
                "heroList='" + heroList + '\'' +
                ", propList=" + propList +
                ", detail=" + detail +
                '}';
    }

    /**
     * Held as one String here, while FirstDetail holds its hero list as a list of
     * HeroPositionBean.
     */
    private String heroList;
    private List<PropBean> propList;
    private List<Detail> detail;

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

    public First() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes each element through its own writeToParcel, so PropBean and Detail
     * must be Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.heroList);
        dest.writeTypedList(this.propList);
        dest.writeTypedList(this.detail);
    }

    /**
     * createTypedArrayList uses the given CREATOR to build each element; a list written as null
     * comes back as null.
     */
    protected First(Parcel in) {
        this.heroList = in.readString();
        this.propList = in.createTypedArrayList(PropBean.CREATOR);
        this.detail = in.createTypedArrayList(Detail.CREATOR);
    }

    public static final Creator<First> CREATOR = new Creator<First>() {
        @Override
        public First createFromParcel(Parcel source) {
            return new First(source);
        }

        @Override
        public First[] newArray(int size) {
            return new First[size];
        }
    };
}
