/*
 * Describes an item with an id, name, description, picture string, rate string, level and
 * proportion, and moves it through a Parcel by writing and reading these seven fields in
 * declaration order.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Stuff implements Parcelable {

    /**
     * Accessed only through setId and getId; no accessor carries the field's own name.
     */
    private int stuffId;
    private String name;
    private String describe;
    private String pic;
    /**
     * Kept as a String rather than a number, so any formatting or parsing is up to the caller.
     */
    private String rate;
    private int level;
    private int proportion;

    @Override
    public String toString() {
        return "Stuff{" +
                "stuffId=" + stuffId +
                ", name='" + name + '\'' +
                ", describe='" + describe + '\'' +
                ", pic='" + pic + '\'' +
                ", rate='" + rate + '\'' +
                ", level=" + level +
                ", proportion=" + proportion +
                '}';
    }

    public void setId(int stuffId) {
        this.stuffId = stuffId;
    }

    public int getId() {
        return stuffId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDescribe() {
        return describe;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRate() {
        return rate;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public int getProportion() {
        return proportion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is one int, four strings, then two ints. The Parcel constructor mirrors it
        // exactly, so adding a field means adding it at the same position in both.
        parcel.writeInt(this.stuffId);
        parcel.writeString(this.name);
        parcel.writeString(this.describe);
        parcel.writeString(this.pic);
        parcel.writeString(this.rate);
        parcel.writeInt(this.level);
        parcel.writeInt(this.proportion);
    }

    public Stuff(){

    }

    /**
     * Rebuilds the item by reading the fields in write order; a string written as null reads back
     * as null.
     */
    protected Stuff(Parcel parcel) {
        this.stuffId = parcel.readInt();
        this.name = parcel.readString();
        this.describe = parcel.readString();
        this.pic = parcel.readString();
        this.rate = parcel.readString();
        this.level = parcel.readInt();
        this.proportion = parcel.readInt();
    }

    /**
     * Public static CREATOR through which Parcel constructs Stuff objects and Stuff arrays.
     */
    public static final Creator<Stuff> CREATOR = new Creator<Stuff>() {
        @Override
        public Stuff createFromParcel(Parcel source) {
            return new Stuff(source);
        }

        @Override
        public Stuff[] newArray(int size) {
            return new Stuff[size];
        }
    };
}
