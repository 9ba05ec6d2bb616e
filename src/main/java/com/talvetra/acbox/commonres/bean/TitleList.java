/*
 * Holds one item's integer ornamentId plus name, ico and details strings, and writes them into a
 * Parcel and reads them back. writeToParcel and TitleList(Parcel) must move the four fields in the
 * same order, the int first and then the three strings, because a Parcel stores only raw values
 * and no field names.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TitleList implements Parcelable {
    private int ornamentId;
    private String name;
    private String ico;
    private String details;

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setOrnamentId(int ornamentId) {
        this.ornamentId = ornamentId;
    }

    public int getOrnamentId() {
        return ornamentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    @Override
    public String toString() {
        return "TitleList{" +
                "ornamentId=" + ornamentId +
                ", name='" + name + '\'' +
                ", ico='" + ico + '\'' +
                ", details='" + details + '\'' +
                '}';
    }

    public TitleList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means adding it here and in TitleList(Parcel) at the same position. A
        // mismatch shifts every later read onto the wrong value.
        dest.writeInt(this.ornamentId);
        dest.writeString(this.name);
        dest.writeString(this.ico);
        dest.writeString(this.details);
    }

    protected TitleList(Parcel in) {
        // Strings written as null come back as null. ornamentId is a primitive, so it is never
        // null and starts at 0 after the no-argument constructor.
        this.ornamentId = in.readInt();
        this.name = in.readString();
        this.ico = in.readString();
        this.details = in.readString();
    }

    public static final Parcelable.Creator<TitleList> CREATOR = new Parcelable.Creator<TitleList>() {
        @Override
        public TitleList createFromParcel(Parcel source) {
            return new TitleList(source);
        }

        @Override
        public TitleList[] newArray(int size) {
            return new TitleList[size];
        }
    };
}
