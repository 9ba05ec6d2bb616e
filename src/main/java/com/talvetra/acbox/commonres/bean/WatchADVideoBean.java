/*
 * Holds a boxed available count and a task description string, and writes both to a Parcel, the
 * int first and then the string.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WatchADVideoBean implements Parcelable {
    /**
     * Boxed, so it is null until a setter runs. getAvailable and writeToParcel both treat a null
     * value as 0.
     */
    private Integer available;
    private String taskDescription;

    @Override
    public String toString() {
        return "WatchADVideoBean{" +
                "available=" + available +
                ", taskDescription='" + taskDescription + '\'' +
                '}';
    }

    public void setAvailable(Integer available) {
        this.available = available;
    }

    public int getAvailable() {
        // Unboxing a null Integer directly would throw NullPointerException, so the check is
        // needed. A stored 3 returns 3.
        return available == null ? 0 : available;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public WatchADVideoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.available == null ? 0 : this.available);
        dest.writeString(this.taskDescription);
    }

    protected WatchADVideoBean(Parcel in) {
        // The Parcel holds a plain int, so a bean rebuilt here always has a non-null available. A
        // null written out comes back as 0, so the difference between unset and 0 is lost.
        this.available = in.readInt();
        this.taskDescription = in.readString();
    }

    public static final Parcelable.Creator<WatchADVideoBean> CREATOR = new Parcelable.Creator<WatchADVideoBean>() {
        @Override
        public WatchADVideoBean createFromParcel(Parcel source) {
            return new WatchADVideoBean(source);
        }

        @Override
        public WatchADVideoBean[] newArray(int size) {
            return new WatchADVideoBean[size];
        }
    };
}
