/*
 * Name and picture pair, readable only through getters, passed between screens as a Parcelable.
 * writeToParcel and the Parcel constructor both use the order name then pic, and any change must
 * keep the two methods in step.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One equipment item of a squad: its name and picture.
 */
public class EquipmentBean implements Parcelable {

    private String name;
    private String pic;

    public EquipmentBean() {
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.pic);
    }

    /**
     * Reads in the order writeToParcel wrote, name first, and null strings come back as null.
     */
    protected EquipmentBean(Parcel in) {
        this.name = in.readString();
        this.pic = in.readString();
    }

    public static final Creator<EquipmentBean> CREATOR = new Creator<EquipmentBean>() {
        @Override
        public EquipmentBean createFromParcel(Parcel source) {
            return new EquipmentBean(source);
        }

        @Override
        public EquipmentBean[] newArray(int size) {
            return new EquipmentBean[size];
        }
    };
}
