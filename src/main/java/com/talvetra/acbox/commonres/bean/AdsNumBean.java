/*
 * Wraps a single int count so it can be passed in a Parcel; writeToParcel stores only num and the
 * Parcel constructor reads it back, and an empty-built bean holds 0.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdsNumBean implements Parcelable {
    private int num;

    public AdsNumBean() {
    }

    @Override
    public String toString() {
        return "AdsNumBean{" +
                "num=" + num +
                '}';
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.num);
    }

    /**
     * Must read exactly one int, mirroring writeToParcel; a new field has to be added at the same
     * position on both sides.
     */
    protected AdsNumBean(Parcel in) {
        this.num = in.readInt();
    }

    public static final Creator<AdsNumBean> CREATOR = new Creator<AdsNumBean>() {
        @Override
        public AdsNumBean createFromParcel(Parcel source) {
            return new AdsNumBean(source);
        }

        @Override
        public AdsNumBean[] newArray(int size) {
            return new AdsNumBean[size];
        }
    };
}
