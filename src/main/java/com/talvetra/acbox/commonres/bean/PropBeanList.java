/*
 * Wraps a list of PropBean items so the whole list can be passed as one Parcelable. The list is
 * written as a typed list, and each element is rebuilt through PropBean.CREATOR.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PropBeanList implements Parcelable {
    @Override
    public String toString() {
        return "PropBeanList{" +
                "propList=" + propList +
                '}';
    }

    /**
     * A public field with no accessors, so callers set and read it directly. It may be null.
     */
    public List<PropBean> propList;

    public PropBeanList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the count, then each PropBean. A null list is written as a count of -1.
        dest.writeTypedList(this.propList);
    }

    protected PropBeanList(Parcel in) {
        // Gives back null when the count read is -1. Otherwise it returns a new ArrayList of
        // PropBean built with PropBean.CREATOR.
        this.propList = in.createTypedArrayList(PropBean.CREATOR);
    }

    public static final Creator<PropBeanList> CREATOR = new Creator<PropBeanList>() {
        @Override
        public PropBeanList createFromParcel(Parcel source) {
            return new PropBeanList(source);
        }

        @Override
        public PropBeanList[] newArray(int size) {
            return new PropBeanList[size];
        }
    };
}
