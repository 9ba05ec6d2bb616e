/*
 * Wraps a list of RecommendFormationBean so the whole list can be written to and rebuilt from a
 * Parcel as one object; callers set the list directly through its public field.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RecommendFormationBeanList implements Parcelable {

    public List<RecommendFormationBean> mRecommendFormationBeanList;

    @Override
    public String toString() {
        return "RecommendFormationBeanList{" +
                "mRecommendFormationBeanList=" + mRecommendFormationBeanList +
                '}';
    }

    public RecommendFormationBeanList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element with its class name, so null entries survive. Unlike
        // writeTypedList, it needs no CREATOR on the read side.
        dest.writeList(this.mRecommendFormationBeanList);
    }

    protected RecommendFormationBeanList(Parcel in) {
        // readList appends into an existing list, so a fresh one is made first; a list written as
        // null comes back empty, not null.
        this.mRecommendFormationBeanList = new ArrayList<RecommendFormationBean>();
        in.readList(this.mRecommendFormationBeanList, RecommendFormationBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RecommendFormationBeanList> CREATOR = new Parcelable.Creator<RecommendFormationBeanList>() {
        @Override
        public RecommendFormationBeanList createFromParcel(Parcel source) {
            return new RecommendFormationBeanList(source);
        }

        @Override
        public RecommendFormationBeanList[] newArray(int size) {
            return new RecommendFormationBeanList[size];
        }
    };
}
