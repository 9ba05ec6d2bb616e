/*
 * Holds one topic entry: an integer topicId and four strings, name, ico, pic and label.
 * writeToParcel and TopicType(Parcel) move them in one fixed order: topicId, then name, ico, pic
 * and label. TopicAllBean uses this CREATOR to rebuild its list.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicType implements Parcelable{

    private int topicId;
    private String name;
    private String ico;
    private String pic;
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getIco() {
        return ico;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public TopicType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.topicId);
        dest.writeString(this.name);
        dest.writeString(this.ico);
        dest.writeString(this.pic);
        // label goes last in the Parcel, even though its accessors come first in the class. The
        // reading constructor must follow this write order, not the declaration order.
        dest.writeString(this.label);
    }

    protected TopicType(Parcel in) {
        this.topicId = in.readInt();
        this.name = in.readString();
        this.ico = in.readString();
        this.pic = in.readString();
        this.label = in.readString();
    }

    /**
     * newArray returns an array of the requested size with every slot null. createFromParcel fills
     * one object starting at the Parcel's current read position.
     */
    public static final Parcelable.Creator<TopicType> CREATOR = new Parcelable.Creator<TopicType>() {
        @Override
        public TopicType createFromParcel(Parcel source) {
            return new TopicType(source);
        }

        @Override
        public TopicType[] newArray(int size) {
            return new TopicType[size];
        }
    };
}
