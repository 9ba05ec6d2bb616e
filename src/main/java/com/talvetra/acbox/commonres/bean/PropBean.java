/*
 * Describes one prop item by an int id and three strings: name, picture and details. It parcels
 * them in that order, and the protected constructor reads them back the same way. PropBeanList
 * uses its CREATOR to rebuild lists of these items.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PropBean implements Parcelable {


    @Override
    public String toString() {
        return "PropBean{" +
                "propId=" + propId +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", details='" + details + '\'' +
                '}';
    }

    private int propId;
    private String name;
    private String pic;
    private String details;

    public void setPropId(int propId) {
        this.propId = propId;
    }

    public int getPropId() {
        return propId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetails() {
        return details;
    }

    public PropBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One int followed by three strings. Any of the strings may be null and will come back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.propId);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.details);
    }

    /**
     * The order must match writeToParcel, because name, pic and details are all strings. A
     * misplaced read would not fail; it would silently swap their contents.
     */
    protected PropBean(Parcel in) {
        this.propId = in.readInt();
        this.name = in.readString();
        this.pic = in.readString();
        this.details = in.readString();
    }

    /**
     * Also used by PropBeanList through createTypedArrayList, so its name and signature must stay
     * as they are.
     */
    public static final Creator<PropBean> CREATOR = new Creator<PropBean>() {
        @Override
        public PropBean createFromParcel(Parcel source) {
            return new PropBean(source);
        }

        @Override
        public PropBean[] newArray(int size) {
            return new PropBean[size];
        }
    };
}
