/*
 * Holds the fields of a push message: a title, two nullable Long ids, several int type codes, a
 * media type string, a category id and a post type. Setters fill it, and it travels as a
 * Parcelable. writeToParcel and the protected constructor share one order, and postType comes last
 * in both even though it is declared in the middle.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PushMessageBean implements Parcelable {

    private String title;
    /**
     * Both ids are boxed Longs, so either can be null. They are parcelled with writeValue to keep
     * that null.
     */
    private Long subjectId;
    private Long contentId;
    private int behaviorType;
    private int subjectType;
    private int gameType;
    private String mediaType;

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    private int postType;

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public String toString() {
        return "PushMessageBean{" +
                "title='" + title + '\'' +
                ", subjectId=" + subjectId +
                ", contentId=" + contentId +
                ", behaviorType=" + behaviorType +
                ", subjectType=" + subjectType +
                ", gameType=" + gameType +
                ", mediaType='" + mediaType + '\'' +
                ", categoryId=" + categoryId +
                '}';
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    private int categoryId;

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

    public Long getContentId() {
        return contentId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public int getBehaviorType() {
        return behaviorType;
    }

    public void setBehaviorType(int behaviorType) {
        this.behaviorType = behaviorType;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public PushMessageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here, ending with categoryId and then postType, is the wire format that the
     * protected constructor reads in turn.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // Each tagged value is read back with readValue and cast to Long, which yields null if
        // null was written.
        dest.writeValue(this.subjectId);
        dest.writeValue(this.contentId);
        dest.writeInt(this.behaviorType);
        dest.writeInt(this.subjectType);
        dest.writeInt(this.gameType);
        dest.writeString(this.mediaType);
        dest.writeInt(this.categoryId);
        // Written last, so the constructor must read it last as well. Inserting a new field before
        // it shifts this read.
        dest.writeInt(this.postType);
    }

    /**
     * Follows writeToParcel line for line. Six of the fields are plain ints, so an ordering slip
     * among them would silently move codes between fields.
     */
    protected PushMessageBean(Parcel in) {
        this.title = in.readString();
        this.subjectId = (Long) in.readValue(Long.class.getClassLoader());
        this.contentId = (Long) in.readValue(Long.class.getClassLoader());
        this.behaviorType = in.readInt();
        this.subjectType = in.readInt();
        this.gameType = in.readInt();
        this.mediaType = in.readString();
        this.categoryId = in.readInt();
        this.postType = in.readInt();
    }

    /**
     * Required static factory under this exact name. createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<PushMessageBean> CREATOR = new Creator<PushMessageBean>() {
        @Override
        public PushMessageBean createFromParcel(Parcel source) {
            return new PushMessageBean(source);
        }

        @Override
        public PushMessageBean[] newArray(int size) {
            return new PushMessageBean[size];
        }
    };
}
