/*
 * Carries an integer type, a description text and an optional available count. The count is boxed
 * so that "absent" (null) stays distinct from 0 across a Parcel round trip. writeToParcel and the
 * protected constructor share the order type, taskDescription, available.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteRegistry implements Parcelable {

    /**
     * A null available prints as available=null, and the description is shown in single quotes.
     */
    @Override
    public String toString() {
        return "InviteRegistry{" +
                "type=" + type +
                ", taskDescription='" + taskDescription + '\'' +
                ", available=" + available +
                '}';
    }

    private int type;
    private String taskDescription;

    public Integer getAvailable() {
        return available;
    }

    public void setAvailable(Integer available) {
        this.available = available;
    }

    /**
     * Declared as Integer rather than int, so it defaults to null instead of 0 and can keep that
     * null when parcelled.
     */
    private Integer available;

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

    public InviteRegistry() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.taskDescription);
        // writeValue stores a type tag before the number, which lets null be written and read
        // back. This is why writeInt is not used for this field.
        dest.writeValue(this.available);
    }

    protected InviteRegistry(Parcel in) {
        this.type = in.readInt();
        this.taskDescription = in.readString();
        // The cast is valid for both outcomes: an Integer written earlier, or null when nothing
        // was set.
        this.available = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<InviteRegistry> CREATOR = new Creator<InviteRegistry>() {
        @Override
        public InviteRegistry createFromParcel(Parcel source) {
            return new InviteRegistry(source);
        }

        @Override
        public InviteRegistry[] newArray(int size) {
            return new InviteRegistry[size];
        }
    };
}
