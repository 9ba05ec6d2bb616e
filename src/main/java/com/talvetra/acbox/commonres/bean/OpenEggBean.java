/*
 * Holds four integers describing an egg-opening outcome: stuffId, level, calorieNum and
 * luckyTicket. It moves them through a Parcel as four ints in that order. The no-argument
 * constructor leaves all four at 0 until the setters fill them.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenEggBean implements Parcelable {
    @Override
    public String toString() {
        return "OpenEggBean{" +
                "stuffId=" + stuffId +
                ", level=" + level +
                ", calorieNum=" + calorieNum +
                ", luckyTicket=" + luckyTicket +
                '}';
    }

    private int stuffId;
    private int level;
    private int calorieNum;
    private int luckyTicket;

    public void setStuffId(int stuffId) {
        this.stuffId = stuffId;
    }

    public int getStuffId() {
        return stuffId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setCalorieNum(int calorieNum) {
        this.calorieNum = calorieNum;
    }

    public int getCalorieNum() {
        return calorieNum;
    }

    public void setLuckyTicket(int luckyTicket) {
        this.luckyTicket = luckyTicket;
    }

    public int getLuckyTicket() {
        return luckyTicket;
    }

    public OpenEggBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Emits four ints in field order. Since every field is an int, the layout is a fixed 16 bytes
     * with no tags or nulls involved.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.stuffId);
        dest.writeInt(this.level);
        dest.writeInt(this.calorieNum);
        dest.writeInt(this.luckyTicket);
    }

    /**
     * Reads the four ints back in the order they were written. Swapping two lines would silently
     * exchange values, for example level getting calorieNum.
     */
    protected OpenEggBean(Parcel in) {
        this.stuffId = in.readInt();
        this.level = in.readInt();
        this.calorieNum = in.readInt();
        this.luckyTicket = in.readInt();
    }

    /**
     * Android resolves this static CREATOR by name when unparcelling. createFromParcel delegates
     * to the protected constructor above.
     */
    public static final Creator<OpenEggBean> CREATOR = new Creator<OpenEggBean>() {
        @Override
        public OpenEggBean createFromParcel(Parcel source) {
            return new OpenEggBean(source);
        }

        @Override
        public OpenEggBean[] newArray(int size) {
            return new OpenEggBean[size];
        }
    };
}
