/*
 * Holds a list of HeroPositionBean and a list of Detail, and writes the pair into a Parcel and
 * rebuilds it from one. writeToParcel and ThirdDetail(Parcel) must handle the lists in the same
 * order, heroList first and then details.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ThirdDetail implements Parcelable {
    private List<HeroPositionBean> heroList;
    private List<Detail> details;

    @Override
    public String toString() {
        return "ThirdDetail{heroList=" + heroList + ", details="+details+"}";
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

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, and createTypedArrayList reads that back as
        // null. So null survives the round trip, and an empty list comes back empty.
        dest.writeTypedList(this.heroList);
        dest.writeTypedList(this.details);
    }

    public ThirdDetail() {
    }

    protected ThirdDetail(Parcel in) {
        // Reads in the order writeToParcel wrote, and rebuilds each element through its type's
        // CREATOR.
        this.heroList = in.createTypedArrayList(HeroPositionBean.CREATOR);
        this.details = in.createTypedArrayList(Detail.CREATOR);
    }

    public static final Parcelable.Creator<ThirdDetail> CREATOR = new Parcelable.Creator<ThirdDetail>() {
        @Override
        public ThirdDetail createFromParcel(Parcel source) {
            return new ThirdDetail(source);
        }

        @Override
        public ThirdDetail[] newArray(int size) {
            return new ThirdDetail[size];
        }
    };
}
