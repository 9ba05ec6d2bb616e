/*
 * Carries one entry of a collection list: the owning user, ids of the collection record and of the
 * saved message, title, save time, state and board type, picture, category name, counters, media
 * details and an image list. writeToParcel flattens all sixteen fields and the protected Parcel
 * constructor, reached through CREATOR, rebuilds them. The parcel order is not the declaration
 * order (hits is followed by uiPattern and imgList, and description comes last), so the reader
 * must follow the write order rather than the field list.
 */
package com.talvetra.acbox.person.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvetra.acbox.commonres.bean.UserBean;

import java.util.List;

/***
 * 我的收藏列表
 */
public class CollectBean implements Parcelable {

    /**
     * A nested Parcelable written with writeParcelable, so a null user is kept as null.
     */
    private UserBean user;

    private Long storeId;
    private Long messageId;
    private String messageTitle;
    private long storeTime;//수집시간
    private int state;
    private int boardType;
    private String pic;//미디어파일주소(그림)
    private String storeCategoryName;//收藏分类名
    private int hits;
    private String description;
    private int uiPattern;
    private String mediaType;

    /**
     * Package-private, unlike the other fields, so classes in the same package can read it
     * directly.
     */
    List<String> imgList;
    private int comments;
    private String videoLinkUrl;

    public int getBoardType() {
        return boardType;
    }

    public void setBoardType(int boardType) {
        this.boardType = boardType;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getVideoLinkUrl() {
        return videoLinkUrl;
    }

    public void setVideoLinkUrl(String videoLinkUrl) {
        this.videoLinkUrl = videoLinkUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public long getStoreTime() {
        return storeTime;
    }

    public void setStoreTime(long storeTime) {
        this.storeTime = storeTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getStoreCategoryName() {
        return storeCategoryName;
    }

    public int getUiPattern() {
        return uiPattern;
    }

    public void setUiPattern(int uiPattern) {
        this.uiPattern = uiPattern;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setStoreCategoryName(String storeCategoryName) {
        this.storeCategoryName = storeCategoryName;
    }


    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public CollectBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the user's class name before its contents; the reader passes
        // UserBean's class loader so that name can be resolved.
        dest.writeParcelable(this.user, flags);
        // writeValue keeps both ids nullable; the primitive fields below use fixed-width writes
        // and come back as 0 when unset.
        dest.writeValue(this.storeId);
        dest.writeValue(this.messageId);
        dest.writeString(this.messageTitle);
        dest.writeLong(this.storeTime);
        dest.writeInt(this.state);
        dest.writeInt(this.boardType);
        dest.writeString(this.pic);
        dest.writeString(this.storeCategoryName);
        dest.writeInt(this.hits);
        dest.writeInt(this.uiPattern);
        // writeStringList records the size first, with a marker for null, so createStringArrayList
        // on the read side returns either null or a new ArrayList holding the same strings.
        dest.writeStringList(this.imgList);
        dest.writeInt(this.comments);
        dest.writeString(this.mediaType);
        dest.writeString(this.videoLinkUrl);
        // description is written last although it is declared earlier; a new field added here must
        // be read at the same position in the constructor.
        dest.writeString(this.description);
    }

    /**
     * Each read must match the type and position of its write; reading hits as a string, for
     * example, would misalign every later field.
     */
    protected CollectBean(Parcel in) {
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.storeId = (Long) in.readValue(Long.class.getClassLoader());
        this.messageId = (Long) in.readValue(Long.class.getClassLoader());
        this.messageTitle = in.readString();
        this.storeTime = in.readLong();
        this.state = in.readInt();
        this.boardType = in.readInt();
        this.pic = in.readString();
        this.storeCategoryName = in.readString();
        this.hits = in.readInt();
        this.uiPattern = in.readInt();
        this.imgList = in.createStringArrayList();
        this.comments = in.readInt();
        this.mediaType = in.readString();
        this.videoLinkUrl = in.readString();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<CollectBean> CREATOR = new Parcelable.Creator<CollectBean>() {
        @Override
        public CollectBean createFromParcel(Parcel source) {
            return new CollectBean(source);
        }

        @Override
        public CollectBean[] newArray(int size) {
            return new CollectBean[size];
        }
    };
}
