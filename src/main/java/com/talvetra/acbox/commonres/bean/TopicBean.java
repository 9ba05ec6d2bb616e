/*
 * Holds one topic's id, name and two image strings, and parcels them so a topic can move between
 * Android components. The two-argument constructor sets only name and id, so ico and pic stay
 * null. writeString and readString carry null, so those nulls survive the Parcel round trip. The
 * write and read methods must keep the same field order.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One topic (game circle) a post belongs to: its id, name, icon and picture.
 */
public class TopicBean implements Parcelable {

    private int topicId;
    private String name;
    private String ico;
    private String pic;

    /**
     * The arguments come as name then id, the reverse of the field order; callers must not swap
     * them.
     */
    public TopicBean(String name, int topicId) {
        this.name = name;
        this.topicId = topicId;
    }

    public TopicBean() {
    }

    public int getTopicId() {
        return topicId;
    }

    public String getName() {
        return name;
    }

    public String getIco() {
        return ico;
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
        dest.writeInt(this.topicId);
        dest.writeString(this.name);
        dest.writeString(this.ico);
        dest.writeString(this.pic);
    }

    /**
     * Mirrors writeToParcel: the int id first, then name, ico and pic as strings.
     */
    protected TopicBean(Parcel in) {
        this.topicId = in.readInt();
        this.name = in.readString();
        this.ico = in.readString();
        this.pic = in.readString();
    }

    public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
        @Override
        public TopicBean createFromParcel(Parcel source) {
            return new TopicBean(source);
        }

        @Override
        public TopicBean[] newArray(int size) {
            return new TopicBean[size];
        }
    };
}
