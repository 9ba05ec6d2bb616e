/*
 * Pairs a list of hero positions with a list of detail entries and parcels both as typed lists,
 * hero positions first.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SecondDetail implements Parcelable {

    private List<HeroPositionBean> heroList;
    private List<Detail> details;
    @Override
    public String toString() {
        return "SecondDetail{" +
                "heroList=" + heroList +
                ", details=" + details +
                '}';
    }
    public void setHeroList(List<HeroPositionBean> heroList) {
        this.heroList = heroList;
    }

    public List<HeroPositionBean> getHeroList() {
        return heroList;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList stores a count followed by each element's data, without class names, so
        // both lists must hold exactly the declared element types.
        parcel.writeTypedList(this.heroList);
        parcel.writeTypedList(this.details);
    }

    public SecondDetail(){

    }

    /**
     * Reads the lists in the written order using their CREATORs; a list written as null is
     * restored as null, not as an empty list.
     */
    protected SecondDetail(Parcel parcel) {
        this.heroList = parcel.createTypedArrayList(HeroPositionBean.CREATOR);
        this.details = parcel.createTypedArrayList(Detail.CREATOR);
    }

    public static final Creator<SecondDetail> CREATOR = new Creator<SecondDetail>() {
        @Override
        public SecondDetail createFromParcel(Parcel source) {
            return new SecondDetail(source);
        }

        @Override
        public SecondDetail[] newArray(int size) {
            return new SecondDetail[size];
        }
    };
}
