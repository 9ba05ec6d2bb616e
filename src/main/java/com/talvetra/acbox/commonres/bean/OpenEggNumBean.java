/*
 * Holds three remaining-quantity counters, for eggs to open, calories and inspire actions. It
 * parcels them as three ints in the order remainOpenEggNum, remainCalorieNum, remainInspireNum.
 * Nothing here decrements or checks the counters; they are only stored and moved.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenEggNumBean implements Parcelable {

    /**
     * Prints all three counters unquoted, for example remainOpenEggNum=2 alongside the other two
     * values.
     */
    @Override
    public String toString() {
        return "OpenEggNumBean{" +
                "remainOpenEggNum=" + remainOpenEggNum +
                ", remainCalorieNum=" + remainCalorieNum +
                ", remainInspireNum=" + remainInspireNum +
                '}';
    }

    private int remainOpenEggNum;
    private int remainCalorieNum;
    private int remainInspireNum;

    public void setRemainOpenEggNum(int remainOpenEggNum) {
        this.remainOpenEggNum = remainOpenEggNum;
    }

    public int getRemainOpenEggNum() {
        return remainOpenEggNum;
    }

    public void setRemainCalorieNum(int remainCalorieNum) {
        this.remainCalorieNum = remainCalorieNum;
    }

    public int getRemainCalorieNum() {
        return remainCalorieNum;
    }

    public void setRemainInspireNum(int remainInspireNum) {
        this.remainInspireNum = remainInspireNum;
    }

    public int getRemainInspireNum() {
        return remainInspireNum;
    }

    public OpenEggNumBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Three plain ints in a fixed order. Adding a counter means appending a write here and a
     * matching read at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.remainOpenEggNum);
        dest.writeInt(this.remainCalorieNum);
        dest.writeInt(this.remainInspireNum);
    }

    /**
     * Reads the three ints in write order. No range checks are made, so negative values pass
     * through unchanged.
     */
    protected OpenEggNumBean(Parcel in) {
        this.remainOpenEggNum = in.readInt();
        this.remainCalorieNum = in.readInt();
        this.remainInspireNum = in.readInt();
    }

    /**
     * Required static factory for Parcelable. newArray returns a null-filled array of the
     * requested size.
     */
    public static final Creator<OpenEggNumBean> CREATOR = new Creator<OpenEggNumBean>() {
        @Override
        public OpenEggNumBean createFromParcel(Parcel source) {
            return new OpenEggNumBean(source);
        }

        @Override
        public OpenEggNumBean[] newArray(int size) {
            return new OpenEggNumBean[size];
        }
    };
}
