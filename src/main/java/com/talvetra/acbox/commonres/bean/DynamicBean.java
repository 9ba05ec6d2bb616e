/*
 * Holds one feed post for Android screens: its id, author, counts, text, image and video links,
 * flags and the author's follow state, plus the nested UserBean and list of image links. The
 * getters and setters only read and write fields. The object can be passed between components as a
 * Parcel: writeToParcel writes every field in a fixed sequence, the Parcel constructor reads them
 * back in that same sequence, and CREATOR is the entry point Android uses to rebuild it.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DynamicBean implements Parcelable {

    @Override
    public String toString() {
        return "DynamicBean{" +
                "dynamicId=" + dynamicId +
                ", userId=" + userId +
                ", dynamicSupport=" + dynamicSupport +
                ", isverify=" + isverify +
                ", mediaType=" + mediaType +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoCoverUrl='" + videoCoverUrl + '\'' +
                ", dynamicComment=" + dynamicComment +
                ", dynamicTime=" + dynamicTime +
                ", dynamicContent='" + dynamicContent + '\'' +
                ", dynamicImage='" + dynamicImage + '\'' +
                ", articleContent='" + articleContent + '\'' +
                ", dynamicSupportId=" + dynamicSupportId +
                ", user=" + user +
                ", dynamicImagePlus=" + dynamicImagePlus +
                ", title='" + title + '\'' +
                ", topicType=" + topicType +
                ", isOnTop=" + isOnTop +
                ", isExcellent=" + isExcellent +
                ", hasVolume=" + hasVolume +
                ", attentionState=" + attentionState +
                '}';
    }

    /**
     * Field order here has no effect on the Parcel layout; only the sequence in writeToParcel and
     * the Parcel constructor counts.
     */
    private String articleContent;
    private int isExcellent;
    private int isOnTop;
    private String title;
    private int topicType;
    private boolean hasVolume;
    private int attentionState;
    private int dynamicId;
    private int userId;
    private int dynamicSupport;
    private int isverify;
    private int mediaType;
    private String videoUrl;
    private String videoCoverUrl;
    private int dynamicComment;
    private long dynamicTime;
    private String dynamicContent;
    private String dynamicImage;
    /**
     * Boxed Integer, so it can be null, unlike the int counters; writeValue and readValue keep
     * that null across a Parcel.
     */
    private Integer dynamicSupportId;
    private UserBean user;
    private List<String> dynamicImagePlus;

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public boolean isHasVolume() {
        return hasVolume;
    }

    public void setHasVolume(boolean hasVolume) {
        this.hasVolume = hasVolume;
    }


    public DynamicBean(){}

    public int getAttentionState() {
        return attentionState;
    }

    public void setAttentionState(int attentionState) {
        this.attentionState = attentionState;
    }

    public int getIsverify() {
        return isverify;
    }

    public void setIsverify(int isverify) {
        this.isverify = isverify;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public int getIsOnTop() {
        return isOnTop;
    }

    public void setIsOnTop(int isOnTop) {
        this.isOnTop = isOnTop;
    }

    public int getIsExcellent() {
        return isExcellent;
    }

    public void setIsExcellent(int isExcellent) {
        this.isExcellent = isExcellent;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDynamicSupport() {
        return dynamicSupport;
    }

    public void setDynamicSupport(int dynamicSupport) {
        this.dynamicSupport = dynamicSupport;
    }

    public int getDynamicComment() {
        return dynamicComment;
    }

    public void setDynamicComment(int dynamicComment) {
        this.dynamicComment = dynamicComment;
    }

    public long getDynamicTime() {
        return dynamicTime;
    }

    public void setDynamicTime(long dynamicTime) {
        this.dynamicTime = dynamicTime;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public String getDynamicImage() {
        return dynamicImage;
    }

    public void setDynamicImage(String dynamicImage) {
        this.dynamicImage = dynamicImage;
    }

    public Integer getDynamicSupportId() {
        return dynamicSupportId;
    }

    public void setDynamicSupportId(Integer dynamicSupportId) {
        this.dynamicSupportId = dynamicSupportId;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<String> getDynamicImagePlus() {
        return dynamicImagePlus;
    }

    public void setDynamicImagePlus(List<String> dynamicImagePlus) {
        this.dynamicImagePlus = dynamicImagePlus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    /**
     * Reads the same isOnTop field as getIsOnTop, so both getters always agree.
     */
    public int isOnTop() {
        return isOnTop;
    }

    /**
     * Writes the same field as setIsOnTop; the two setters are interchangeable.
     */
    public void setOnTop(int onTop) {
        isOnTop = onTop;
    }

    /**
     * Reads the same isExcellent field as getIsExcellent.
     */
    public int isExcellent() {
        return isExcellent;
    }

    /**
     * Writes the same field as setIsExcellent.
     */
    public void setExcellent(int excellent) {
        isExcellent = excellent;
    }

    /**
     * Zero means the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here has a matching read at the same position in the Parcel constructor. Adding,
     * removing or moving one field on only one side shifts every later read, so later fields come
     * back wrong or the read fails.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dynamicId);
        dest.writeInt(this.userId);
        dest.writeInt(this.dynamicSupport);
        dest.writeInt(this.isverify);
        dest.writeInt(this.mediaType);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoCoverUrl);
        dest.writeInt(this.dynamicComment);
        dest.writeLong(this.dynamicTime);
        dest.writeString(this.dynamicContent);
        dest.writeString(this.dynamicImage);
        dest.writeString(this.articleContent);
        // writeValue stores a type tag before the value, so a null dynamicSupportId is written as
        // a null marker and read back as null.
        dest.writeValue(this.dynamicSupportId);
        // writeParcelable stores the class name before the contents; a null user is written as a
        // null name and readParcelable returns null for it.
        dest.writeParcelable(this.user, flags);
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null rather than an empty list.
        dest.writeStringList(this.dynamicImagePlus);
        dest.writeString(this.title);
        dest.writeInt(this.topicType);
        dest.writeInt(this.isOnTop);
        dest.writeInt(this.isExcellent);
        // Parcel has no boolean writer here, so true is stored as byte 1 and false as 0; the
        // reader treats any non-zero byte as true.
        dest.writeByte(this.hasVolume ? (byte) 1 : (byte) 0);
        dest.writeInt(this.attentionState);
    }

    /**
     * Reads fields in exactly the sequence writeToParcel wrote them, starting with dynamicId,
     * userId, dynamicSupport.
     */
    protected DynamicBean(Parcel in) {
        this.dynamicId = in.readInt();
        this.userId = in.readInt();
        this.dynamicSupport = in.readInt();
        this.isverify = in.readInt();
        this.mediaType = in.readInt();
        this.videoUrl = in.readString();
        this.videoCoverUrl = in.readString();
        this.dynamicComment = in.readInt();
        this.dynamicTime = in.readLong();
        this.dynamicContent = in.readString();
        this.dynamicImage = in.readString();
        this.articleContent = in.readString();
        // The class loader lets readValue rebuild the Integer; the cast is needed because
        // readValue returns Object.
        this.dynamicSupportId = (Integer) in.readValue(Integer.class.getClassLoader());
        // UserBean's class loader is passed so readParcelable can find the class named in the
        // Parcel.
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.dynamicImagePlus = in.createStringArrayList();
        this.title = in.readString();
        this.topicType = in.readInt();
        this.isOnTop = in.readInt();
        this.isExcellent = in.readInt();
        this.hasVolume = in.readByte() != 0;
        this.attentionState = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild DynamicBean objects from a Parcel and to
     * make arrays of them.
     */
    public static final Creator<DynamicBean> CREATOR = new Creator<DynamicBean>() {
        @Override
        public DynamicBean createFromParcel(Parcel source) {
            return new DynamicBean(source);
        }

        @Override
        public DynamicBean[] newArray(int size) {
            return new DynamicBean[size];
        }
    };
}
