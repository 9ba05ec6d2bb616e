/*
 * Describes one fetter entry with an id, type flags, name, color, time text, a list of Level
 * values and a checked flag for selection. Getters and setters only move fields. writeToParcel and
 * the Parcel constructor move the eight fields in one shared sequence, and CREATOR lets Android
 * rebuild the object. The checked flag travels in the Parcel too, so a selection survives being
 * passed between components.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FetterBean implements Parcelable {

    @Override
    public String toString() {
        return "FetterBean{" +
                "id=" + id +
                ", occupationOrRace=" + occupationOrRace +
                ", isLate=" + isLate +
                ", fetterName='" + fetterName + '\'' +
                ", levels=" + levels +
                ", fetterColor='" + fetterColor + '\'' +
                ", fetterTime='" + fetterTime + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }

    private int id;
    private int occupationOrRace;
    private int isLate;
    private String fetterName;
    private List<Level> levels;
    private String fetterColor;
    /**
     * Stored as text, not as a number, both here and in the Parcel.
     */
    private String fetterTime;
    /**
     * Starts false for a new object; setChecked is the only code shown that changes it.
     */
    private boolean isChecked;

    public FetterBean() {
    }

    public int getId() {
        return id;
    }

    public int getIsLate() {
        return isLate;
    }

    /**
     * Writes the isLate field; the parameter name differs but nothing else is done.
     */
    public void setIsLate(int late) {
        isLate = late;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOccupationOrRace() {
        return occupationOrRace;
    }

    public void setOccupationOrRace(int occupationOrRace) {
        this.occupationOrRace = occupationOrRace;
    }

    public String getFetterName() {
        return fetterName;
    }

    public void setFetterName(String fetterName) {
        this.fetterName = fetterName;
    }

    public List<Level> getLevels() {
        return levels;
    }

    public void setLevels(List<Level> levels) {
        this.levels = levels;
    }

    public String getFetterColor() {
        return fetterColor;
    }

    public void setFetterColor(String fetterColor) {
        this.fetterColor = fetterColor;
    }

    public String getFetterTime() {
        return fetterTime;
    }

    public void setFetterTime(String fetterTime) {
        this.fetterTime = fetterTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the same sequence the Parcel constructor reads them; any change must be
     * made on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.occupationOrRace);
        dest.writeInt(this.isLate);
        dest.writeString(this.fetterName);
        // writeList writes each element with writeValue, so every Level must be a type Parcel can
        // write; a null list is written as a length of -1.
        dest.writeList(this.levels);
        dest.writeString(this.fetterColor);
        dest.writeString(this.fetterTime);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads id, occupationOrRace, isLate, fetterName, levels, fetterColor, fetterTime and
     * isChecked in the order they were written.
     */
    protected FetterBean(Parcel in) {
        this.id = in.readInt();
        this.occupationOrRace = in.readInt();
        this.isLate = in.readInt();
        this.fetterName = in.readString();
        // readList only fills a list it is given, so one must exist first. When a null list was
        // written, the length of -1 adds no elements, and levels comes back as an empty list
        // instead of null.
        this.levels = new ArrayList<Level>();
        in.readList(this.levels, Level.class.getClassLoader());
        this.fetterColor = in.readString();
        this.fetterTime = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written.
        this.isChecked = in.readByte() != 0;
    }

    public static final Creator<FetterBean> CREATOR = new Creator<FetterBean>() {
        @Override
        public FetterBean createFromParcel(Parcel source) {
            return new FetterBean(source);
        }

        @Override
        public FetterBean[] newArray(int size) {
            return new FetterBean[size];
        }
    };
}
