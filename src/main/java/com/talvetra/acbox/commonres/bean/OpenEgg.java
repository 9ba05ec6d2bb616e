/*
 * Holds the same three values as InviteRegistry: an int type, a description and a nullable Integer
 * available count. It parcels them in the same order, type, taskDescription, available, with
 * available going through writeValue so that null survives.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenEgg implements Parcelable {

    private Integer available;

    public Integer getAvailable() {
        return available;
    }

    public void setAvailable(Integer available) {
        this.available = available;
    }

    /**
     * Wraps available in single quotes, so a value of 3 prints as available='3' and a null prints
     * as available='null'.
     */
    @Override
    public String toString() {
        return "OpenEgg{" +
                "type=" + type +
                ", taskDescription='" + taskDescription + '\'' +
                ", available='" + available + '\'' +
                '}';
    }
    private int type;
    private String taskDescription;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public OpenEgg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int is written first, then the string, then the tagged value. The protected constructor
     * depends on exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.taskDescription);
        dest.writeValue(this.available);
    }

    /**
     * readValue returns null when a null available was written, so the field keeps its "unset"
     * state after the round trip.
     */
    protected OpenEgg(Parcel in) {
        this.type = in.readInt();
        this.taskDescription = in.readString();
        this.available = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<OpenEgg> CREATOR = new Creator<OpenEgg>() {
        @Override
        public OpenEgg createFromParcel(Parcel source) {
            return new OpenEgg(source);
        }

        @Override
        public OpenEgg[] newArray(int size) {
            return new OpenEgg[size];
        }
    };
}
