/*
 * A Parcelable with no fields: writing it puts nothing in the parcel and reading takes nothing
 * out, so each rebuilt copy is empty.
 */
package com.talvetra.acbox.home.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The recommended message of the home data; the home pages only check that one came.
 */
public class HomeRecommendBean implements Parcelable {

    public HomeRecommendBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; a field added to the class must be written here and read back in the same
     * order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected HomeRecommendBean(Parcel in) {
    }

    public static final Parcelable.Creator<HomeRecommendBean> CREATOR = new Parcelable.Creator<HomeRecommendBean>() {
        @Override
        public HomeRecommendBean createFromParcel(Parcel source) {
            return new HomeRecommendBean(source);
        }

        @Override
        public HomeRecommendBean[] newArray(int size) {
            return new HomeRecommendBean[size];
        }
    };
}
