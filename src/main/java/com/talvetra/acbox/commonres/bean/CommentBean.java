/*
 * Holds one comment as the app receives it from JSON and passes it between Android components.
 * Gson fills the fields, taking either the plain comment keys or the squad-prefixed alternates, so
 * one class serves both kinds of comment. The Parcelable methods write and read the same fields in
 * one fixed order. A comment is built through Gson, through the no-argument constructor plus
 * setters, or through CREATOR when it is unparceled.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentBean implements Parcelable {
    /**
     * Gson reads this field from "commentId" or from "squadCommentId" and always writes it back as
     * "commentId". The other three annotated fields work the same way.
     */
    @SerializedName(value = "commentId",alternate = {"squadCommentId"})
    private int commentId;
    @SerializedName(value = "supports",alternate = {"commentSupport"})
    private int supports;
    /**
     * Fields with no annotation match a JSON key spelled exactly like the field, such as
     * "isSupport" or "toComment".
     */
    private int userId;
    private UserBean user;
    @SerializedName(value = "commentTime",alternate = {"squadCommentTime"})
    private long commentTime;
    private long updateTime;
    /**
     * Stays an int in JSON, in the Parcel and in the isExcellent() getter, so callers compare it
     * as a number, not as true or false.
     */
    private int isExcellent;
    @SerializedName(value = "dynamicId",alternate = {"squadId"})
    private int dynamicId;
    @SerializedName(value = "commentContent",alternate = {"squadCommentContent"})
    private String commentContent;
    private boolean isSupport;
    private List<String> commentImageList;
    private UserBean toComment;

    @Override
    public String toString() {
        // Covers every field except isExcellent, so that value never appears in log lines built
        // from this string.
        return "CommentBean{" +
                "commentId=" + commentId +
                ", supports=" + supports +
                ", userId=" + userId +
                ", user=" + user +
                ", commentTime=" + commentTime +
                ", updateTime=" + updateTime +
                ", dynamicId=" + dynamicId +
                ", commentContent='" + commentContent + '\'' +
                ", isSupport=" + isSupport +
                ", commentImageList=" + commentImageList +
                ", toComment=" + toComment +
                '}';
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public CommentBean() {
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getSupports() {
        return supports;
    }

    public void setSupports(int supports) {
        this.supports = supports;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    public List<String> getCommentImageList() {
        return commentImageList;
    }

    public void setCommentImageList(List<String> commentImageList) {
        this.commentImageList = commentImageList;
    }

    public UserBean getToComment() {
        return toComment;
    }

    public void setToComment(UserBean toComment) {
        this.toComment = toComment;
    }

    public int isExcellent() {
        return isExcellent;
    }

    public void setExcellent(int excellent) {
        isExcellent = excellent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the Parcel format. The Parcel constructor must read the same types
     * in the same order, so adding or moving a field means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.commentId);
        dest.writeInt(this.supports);
        dest.writeInt(this.userId);
        // writeParcelable records the object's class along with its content, so the reading side
        // can rebuild it with UserBean's class loader. A null user is written as null and read
        // back as null.
        dest.writeParcelable(this.user, flags);
        dest.writeLong(this.commentTime);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.isExcellent);
        dest.writeInt(this.dynamicId);
        dest.writeString(this.commentContent);
        // The flag goes out as a single byte, 1 or 0, and the constructor turns any non-zero byte
        // back into true.
        dest.writeByte(this.isSupport ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.commentImageList);
        dest.writeParcelable(this.toComment, flags);
    }

    /**
     * Rebuilds a comment from data written by writeToParcel. It is protected and is reached
     * through CREATOR.
     */
    protected CommentBean(Parcel in) {
        this.commentId = in.readInt();
        this.supports = in.readInt();
        this.userId = in.readInt();
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.commentTime = in.readLong();
        this.updateTime = in.readLong();
        this.isExcellent = in.readInt();
        this.dynamicId = in.readInt();
        this.commentContent = in.readString();
        this.isSupport = in.readByte() != 0;
        // Returns a new ArrayList of the written strings, or null when writeStringList was given a
        // null list.
        this.commentImageList = in.createStringArrayList();
        this.toComment = in.readParcelable(UserBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when it turns Parcel data back into CommentBean
     * objects or needs a typed array of them.
     */
    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel source) {
            return new CommentBean(source);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };
}
