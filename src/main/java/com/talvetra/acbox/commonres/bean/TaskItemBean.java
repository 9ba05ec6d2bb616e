/*
 * Holds one task entry (name, finish state, type and description) and parcels the four fields as
 * string, int, int, string.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskItemBean implements Parcelable {

    private String name;
    private int finishState;
    private int type;
    private String taskDescription;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setFinishState(int finishState) {
        this.finishState = finishState;
    }

    public int getFinishState() {
        return finishState;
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
    public void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor reads this layout back. When a TaskItemBean sits inside
        // TaskBean's results list it is reached through writeList, which adds the class name
        // before these fields.
        parcel.writeString(this.name);
        parcel.writeInt(this.finishState);
        parcel.writeInt(this.type);
        parcel.writeString(this.taskDescription);
    }

    public TaskItemBean(){

    }

    /**
     * Reads in the written order; misaligning a string read with an int read would corrupt every
     * later field.
     */
    protected TaskItemBean(Parcel parcel) {
        this.name = parcel.readString();
        this.finishState = parcel.readInt();
        this.type = parcel.readInt();
        this.taskDescription = parcel.readString();
    }

    /**
     * Parcel finds this public static CREATOR by reflection when rebuilding items from their class
     * name.
     */
    public static final Creator<TaskItemBean> CREATOR = new Creator<TaskItemBean>() {
        @Override
        public TaskItemBean createFromParcel(Parcel source) {
            return new TaskItemBean(source);
        }

        @Override
        public TaskItemBean[] newArray(int size) {
            return new TaskItemBean[size];
        }
    };
}
