/*
 * Holds a task entry with a numeric type, a description and a nullable available count, and
 * carries it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order: int, string, then a boxed value.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description 可获取内容
 */
public class AcquireSupport implements Parcelable {
    /**
     * 类型
     */
    private int type;
    /**
     * 任务描述
     */
    private String taskDescription;
    /**
     * 当前可用
     */
    private Integer available;

    public AcquireSupport() {
    }

    @Override
    public String toString() {
        return "AcquireSupport{" +
                "type=" + type +
                ", taskDescription='" + taskDescription + '\'' +
                ", available=" + available +
                '}';
    }

    public Integer getAvailable() {
        return available;
    }

    public void setAvailable(Integer available) {
        this.available = available;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.taskDescription);
        // writeValue is used instead of writeInt because available is an Integer that may be null;
        // writeValue records a type tag so a null survives the round trip.
        dest.writeValue(this.available);
    }

    protected AcquireSupport(Parcel in) {
        this.type = in.readInt();
        this.taskDescription = in.readString();
        // Reads back in the exact order written; the cast expects an Integer or null here, so
        // changing the field's type means changing both sides.
        this.available = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<AcquireSupport> CREATOR = new Creator<AcquireSupport>() {
        @Override
        public AcquireSupport createFromParcel(Parcel source) {
            return new AcquireSupport(source);
        }

        @Override
        public AcquireSupport[] newArray(int size) {
            return new AcquireSupport[size];
        }
    };
}
