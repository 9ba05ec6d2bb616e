/*
 * Holds a list of HeroPositionBean and a list of Detail, and can be passed as a Parcel.
 * writeToParcel writes heroList and then details, the Parcel constructor reads them in that order
 * with each type's CREATOR, and CREATOR is what Android uses to rebuild the object.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FirstDetail implements Parcelable{

    private List<HeroPositionBean> heroList;
    private List<Detail> details;

    /**
     * The label mDetails in the output refers to the details field.
     */
    @Override
    public String toString() {
        return "FirstDetail{" +
                "heroList=" + heroList +
                ", mDetails=" + details +
                '}';
    }

    public List<HeroPositionBean> getHeroList() {
        return heroList;
    }

    public void setHeroList(List<HeroPositionBean> heroList) {
        this.heroList = heroList;
    }

    public List<Detail> getDetails() {
        return details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.heroList);
        dest.writeTypedList(this.details);
    }

    public FirstDetail() {
    }

    /**
     * Reads heroList before details, matching writeToParcel; swapping only one side would rebuild
     * each list with the wrong CREATOR.
     */
    protected FirstDetail(Parcel in) {
        this.heroList = in.createTypedArrayList(HeroPositionBean.CREATOR);
        this.details = in.createTypedArrayList(Detail.CREATOR);
    }

    public static final Creator<FirstDetail> CREATOR = new Creator<FirstDetail>() {
        @Override
        public FirstDetail createFromParcel(Parcel source) {
            return new FirstDetail(source);
        }

        @Override
        public FirstDetail[] newArray(int size) {
            return new FirstDetail[size];
        }
    };

    public void setDetails(List<Detail> detail) {
        this.details = detail;
    }
}
