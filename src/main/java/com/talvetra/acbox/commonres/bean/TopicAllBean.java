/*
 * Pairs a title string with a list of TopicType entries and parcels them in that order, title
 * first and then the list. TopicAllBean(Parcel) reads them back in the same order.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopicAllBean implements Parcelable {


    private String title;
    private List<TopicType> topicTypeList;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTopicTypeList(List<TopicType> topicTypeList) {
        this.topicTypeList = topicTypeList;
    }

    public List<TopicType> getTopicTypeList() {
        return topicTypeList;
    }

    public TopicAllBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // Each TopicType writes its own fields. A null list is written as a length of -1, and
        // createTypedArrayList reads it back as null.
        dest.writeTypedList(this.topicTypeList);
    }

    protected TopicAllBean(Parcel in) {
        this.title = in.readString();
        // Rebuilds every element through TopicType.CREATOR, so TopicType's own write order and
        // read order must also agree.
        this.topicTypeList = in.createTypedArrayList(TopicType.CREATOR);
    }

    public static final Parcelable.Creator<TopicAllBean> CREATOR = new Parcelable.Creator<TopicAllBean>() {
        @Override
        public TopicAllBean createFromParcel(Parcel source) {
            return new TopicAllBean(source);
        }

        @Override
        public TopicAllBean[] newArray(int size) {
            return new TopicAllBean[size];
        }
    };
}
