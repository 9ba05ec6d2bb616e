/*
 * Holds one calorie count and can be written to an Android Parcel and rebuilt from one through
 * CREATOR and the protected Parcel constructor.
 */
package com.talvetra.acbox.person.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 卡路里数量
 */
public class CalorieBean implements Parcelable {

    /**
     * Boxed Long, so the count can be null when it was never set.
     */
    private Long calory;

    public Long getCalory() {
        return calory;
    }

    public void setCalory(Long calory) {
        this.calory = calory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, which lets a null count survive the round trip;
        // the Parcel constructor must read it back with readValue.
        dest.writeValue(this.calory);
    }

    public CalorieBean() {
    }

    protected CalorieBean(Parcel in) {
        this.calory = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<CalorieBean> CREATOR = new Parcelable.Creator<CalorieBean>() {
        @Override
        public CalorieBean createFromParcel(Parcel source) {
            return new CalorieBean(source);
        }

        @Override
        public CalorieBean[] newArray(int size) {
            return new CalorieBean[size];
        }
    };
}
