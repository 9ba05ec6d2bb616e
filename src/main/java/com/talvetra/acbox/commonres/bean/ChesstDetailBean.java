/*
 * Groups a list of PropBean and a list of RecommendFormationBean and passes both through a Parcel.
 * The two lists use different Parcel methods, so writeToParcel and the Parcel constructor must
 * pair them the same way and in the same order.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ChesstDetailBean implements Parcelable {
    private List<PropBean> propList;
    private List<RecommendFormationBean> squadList;

    @Override
    public String toString() {
        return "ChesstDetailBean{" +
                "propList=" + propList +
                ", squadList=" + squadList +
                '}';
    }

    public List<PropBean> getPropList() {
        return propList;
    }

    public void setPropList(List<PropBean> propList) {
        this.propList = propList;
    }

    public List<RecommendFormationBean> getSquadList() {
        return squadList;
    }

    public void setSquadList(List<RecommendFormationBean> squadList) {
        this.squadList = squadList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores elements without class names, so the reader must use
        // createTypedArrayList with PropBean.CREATOR.
        dest.writeTypedList(this.propList);
        // writeList tags each element with its type so readList can rebuild it with
        // RecommendFormationBean's loader.
        dest.writeList(this.squadList);
    }

    public ChesstDetailBean() {
    }

    protected ChesstDetailBean(Parcel in) {
        // A null propList is written as -1 and createTypedArrayList returns null for it, whereas a
        // null squadList comes back as an empty list.
        this.propList = in.createTypedArrayList(PropBean.CREATOR);
        this.squadList = new ArrayList<RecommendFormationBean>();
        in.readList(this.squadList, RecommendFormationBean.class.getClassLoader());
    }

    public static final Creator<ChesstDetailBean> CREATOR = new Creator<ChesstDetailBean>() {
        @Override
        public ChesstDetailBean createFromParcel(Parcel source) {
            return new ChesstDetailBean(source);
        }

        @Override
        public ChesstDetailBean[] newArray(int size) {
            return new ChesstDetailBean[size];
        }
    };
}
