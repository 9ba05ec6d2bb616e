/*
 * Holds one comment: its ids and time, its text and image list, support and reply counts, the
 * commenting User, a UserBean for toComment and an excellent flag. It is Parcelable. Fields come
 * in through the setters or the Parcel constructor and go out through the getters and
 * writeToParcel, whose order must match the constructor's reads field by field. Three of the
 * setters take int while their fields are long, so values set through them are limited to int
 * range, while values read from a parcel keep the full long range.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeCommentBean implements Parcelable {

    private long messageId;
    private long commentTime;
    private String commentContent;
    /**
     * Written with writeStringList and rebuilt as an ArrayList by createStringArrayList. A null
     * list stays null.
     */
    private List<String> commentImageList;
    private int supports;
    private boolean isSupport;
    private int replys;
    private long commentId;
    /**
     * user and toComment have different types (User and UserBean). Each is read back with its own
     * class loader, so the two cannot be swapped without changing both parcel methods.
     */
    private User user;
    private UserBean toComment;
    private boolean isExcellent;//优品评论

    @Override
    public String toString() {
        return "HomeCommentBean{" +
                "messageId=" + messageId +
                ", commentTime=" + commentTime +
                ", commentContent='" + commentContent + '\'' +
                ", commentImageList='" + commentImageList + '\'' +
                ", supports=" + supports +
                ", isSupport=" + isSupport +
                ", replys=" + replys +
                ", commentId=" + commentId +
                ", user=" + user +
                ", toComment='" + toComment + '\'' +
                '}';
    }

    public void setCommentImageList(List<String> commentImageList) {
        this.commentImageList = commentImageList;
    }

    public List<String> getCommentImageList() {
        return commentImageList;
    }

    /**
     * The int argument is widened to the long field. For example, 42 is stored as 42L.
     */
    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public long getMessageId() {
        return messageId;
    }

    /**
     * Takes an int although the field is a long, so a time passed through here can only hold
     * int-range values.
     */
    public void setCommentTime(int commentTime) {
        this.commentTime = commentTime;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setSupports(int supports) {
        this.supports = supports;
    }

    public int getSupports() {
        return supports;
    }

    public void setIsSupport(boolean isSupport) {
        this.isSupport = isSupport;
    }

    /**
     * The boolean is read through getIsSupport(), not isSupport(), in line with setIsSupport.
     */
    public boolean getIsSupport() {
        return isSupport;
    }

    public void setReplys(int replys) {
        this.replys = replys;
    }

    public int getReplys() {
        return replys;
    }

    /**
     * The int is widened into the long commentId.
     */
    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public void setToComment(UserBean toComment) {
        this.toComment = toComment;
    }

    public UserBean getToComment() {
        return toComment;
    }

    public boolean isExcellent() {
        return isExcellent;
    }

    public void setExcellent(boolean excellent) {
        isExcellent = excellent;
    }

    public HomeCommentBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the layout the Parcel constructor relies on: messageId, commentTime,
        // content, images, supports, isSupport, replys, commentId, user, toComment, isExcellent.
        dest.writeLong(this.messageId);
        dest.writeLong(this.commentTime);
        dest.writeString(this.commentContent);
        dest.writeStringList(this.commentImageList);
        dest.writeInt(this.supports);
        // Booleans go in as one byte, 1 or 0, and come back as true for any non-zero byte.
        dest.writeByte(this.isSupport ? (byte) 1 : (byte) 0);
        dest.writeInt(this.replys);
        dest.writeLong(this.commentId);
        // writeParcelable needs user and toComment to be Parcelable. A null value is written as a
        // marker and comes back null.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.toComment, flags);
        dest.writeByte(this.isExcellent ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the write order. Inserting a field on one side only shifts every later
     * read.
     */
    protected HomeCommentBean(Parcel in) {
        this.messageId = in.readLong();
        this.commentTime = in.readLong();
        this.commentContent = in.readString();
        this.commentImageList = in.createStringArrayList();
        this.supports = in.readInt();
        this.isSupport = in.readByte() != 0;
        this.replys = in.readInt();
        this.commentId = in.readLong();
        // User's class loader lets readParcelable rebuild the User object, and the next line does
        // the same for UserBean.
        this.user = in.readParcelable(User.class.getClassLoader());
        this.toComment = in.readParcelable(UserBean.class.getClassLoader());
        this.isExcellent = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires this CREATOR. createFromParcel hands the Parcel to the
     * protected constructor, which reads it in order.
     */
    public static final Creator<HomeCommentBean> CREATOR = new Creator<HomeCommentBean>() {
        @Override
        public HomeCommentBean createFromParcel(Parcel source) {
            return new HomeCommentBean(source);
        }

        @Override
        public HomeCommentBean[] newArray(int size) {
            return new HomeCommentBean[size];
        }
    };
}
