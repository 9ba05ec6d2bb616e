/*
 * Holds one guide post shown on a personal home page: its ids, title, creation time, optional
 * video link, counters, HTML content, the media type and the current user's like, save and follow
 * flags, plus a nested UserBean for the author. Callers fill it through the no-argument
 * constructor and the setters. It crosses process or component boundaries as a Parcelable.
 * writeToParcel flattens the fields in one fixed order, and the protected Parcel constructor
 * rebuilds them in that same order. CREATOR is how Android finds that constructor.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个人主页攻略
 */
public class InformationDetailBean implements Parcelable {

    /**
     * Builds a one-line debug string by plain concatenation. String fields are wrapped in single
     * quotes, while numbers and booleans are not. A null string or a null messageId prints as the
     * word null.
     */
    @Override
    public String toString() {
        return "InformationDetailBean{" +
                "messageDetailId=" + messageDetailId +
                ", messageId=" + messageId +
                ", title='" + title + '\'' +
                ", createTime=" + createTime +
                ", videoLinkUrl='" + videoLinkUrl + '\'' +
                ", hits=" + hits +
                ", supports=" + supports +
                ", comments=" + comments +
                ", content='" + content + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", isSupport=" + isSupport +
                '}';
    }

    /**
     * 发布人信息
     */
    private UserBean user;

    /**
     * 攻略详情的id
     */
    private int messageDetailId;

    /**
     * 消息的id
     */
    private Long messageId;

    /**
     * 攻略的标题
     */
    private String title;

    /**
     * 攻略的创建时间
     */
    private long createTime;

    /**
     * 视频的链接，纯视频类型的攻略有值
     */
    private String videoLinkUrl;

    /**
     * 攻略的点击量
     */
    private int hits;

    /**
     * 攻略的被赞数
     */
    private int supports;

    /**
     * 攻略评论数
     */
    private int comments;

    /**
     * 攻略的详细内容，在json串中的以html标签存储
     */
    private String content;

    /**
     * 攻略的类型:video,text
     */
    private String mediaType;

    /**
     * 是否被当前用户点赞
     */
    private boolean isSupport;

    /**
     * 是否被当前用户收藏
     */
    private boolean isStore;

    private String pic;

    /**
     * 关注状态: 0表示未关注,1表示已关注
     */
    private int attentionState;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setMessageDetailId(int messageDetailId) {
        this.messageDetailId = messageDetailId;
    }

    public int getMessageDetailId() {
        return messageDetailId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setVideoLinkUrl(String videoLinkUrl) {
        this.videoLinkUrl = videoLinkUrl;
    }

    public String getVideoLinkUrl() {
        return videoLinkUrl;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getHits() {
        return hits;
    }

    public void setSupports(int supports) {
        this.supports = supports;
    }

    public int getSupports() {
        return supports;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getComments() {
        return comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setIsSupport(boolean isSupport) {
        this.isSupport = isSupport;
    }

    public boolean getIsSupport() {
        return isSupport;
    }

    public boolean isStore() {
        return isStore;
    }

    public void setStore(boolean store) {
        isStore = store;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getAttentionState() {
        return attentionState;
    }

    public void setAttentionState(int attentionState) {
        this.attentionState = attentionState;
    }

    /**
     * Leaves every field at its Java default until the setters run: user, messageId and all
     * strings are null, the ints and createTime are 0, and both flags are false.
     */
    public InformationDetailBean() {
    }

    /**
     * Returns 0 because none of the written fields carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writes here is the wire format. The protected Parcel constructor must read
     * the same types in exactly the same order, so a field added here needs a matching read at the
     * same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.messageDetailId);
        // writeValue is used for the boxed Long so that a null messageId is recorded with a type
        // tag and comes back as null. writeLong would need a primitive value.
        dest.writeValue(this.messageId);
        dest.writeString(this.title);
        dest.writeLong(this.createTime);
        dest.writeString(this.videoLinkUrl);
        dest.writeInt(this.hits);
        dest.writeInt(this.supports);
        dest.writeInt(this.comments);
        dest.writeString(this.content);
        dest.writeString(this.mediaType);
        // Each boolean is stored as one byte, 1 for true and 0 for false, because this code writes
        // no boolean directly.
        dest.writeByte(this.isSupport ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isStore ? (byte) 1 : (byte) 0);
        dest.writeString(this.pic);
        // The author is written after pic, not in declaration order, and the constructor follows
        // this position. The incoming flags are passed on to the nested UserBean.
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.attentionState);
    }

    /**
     * Reads in the same order writeToParcel wrote. If one read is out of place, every later field
     * picks up bytes meant for another field, for example hits receiving the value of supports.
     */
    protected InformationDetailBean(Parcel in) {
        this.messageDetailId = in.readInt();
        // readValue returns null when a null was written, so the cast yields a null messageId
        // rather than 0.
        this.messageId = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.createTime = in.readLong();
        this.videoLinkUrl = in.readString();
        this.hits = in.readInt();
        this.supports = in.readInt();
        this.comments = in.readInt();
        this.content = in.readString();
        this.mediaType = in.readString();
        // Any nonzero byte reads as true, so the 1 or 0 from writeToParcel maps back exactly.
        this.isSupport = in.readByte() != 0;
        this.isStore = in.readByte() != 0;
        this.pic = in.readString();
        // The UserBean class loader is supplied so the nested object can be instantiated. A null
        // author written earlier comes back as null.
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.attentionState = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances.
     * createFromParcel delegates to the protected constructor, and newArray returns an array whose
     * elements are all null.
     */
    public static final Creator<InformationDetailBean> CREATOR = new Creator<InformationDetailBean>() {
        @Override
        public InformationDetailBean createFromParcel(Parcel source) {
            return new InformationDetailBean(source);
        }

        @Override
        public InformationDetailBean[] newArray(int size) {
            return new InformationDetailBean[size];
        }
    };
}
