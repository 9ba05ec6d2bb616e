/*
 * Plain data holder for one comment record: its author and the user replied to, ids, text, an
 * image list, a time, and a support count with a flag. No field is checked or derived here. The
 * ints and the long default to 0, while the two UserBean fields, the text and the image list stay
 * null until set, which callers must handle.
 */
package com.talvetra.acbox.home.mvp.model.entity;

import com.talvetra.acbox.commonres.bean.UserBean;

import java.util.List;

public class WishCommentBean {
    private UserBean user;
    private UserBean toComment;
    private int commentId;
    private int activityWishId;
    private int userId;
    private String commentContent;
    private List<String> commentImageList;
    private long commentTime;
    /**
     * isSupport is an int rather than a boolean, and this class puts no range on it or on
     * supports.
     */
    private int isSupport;
    private int supports;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public UserBean getToComment() {
        return toComment;
    }

    public void setToComment(UserBean toComment) {
        this.toComment = toComment;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getActivityWishId() {
        return activityWishId;
    }

    public void setActivityWishId(int activityWishId) {
        this.activityWishId = activityWishId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean; it returns null
     * if the list was never set.
     */
    public List<String> getCommentImageList() {
        return commentImageList;
    }

    public void setCommentImageList(List<String> commentImageList) {
        this.commentImageList = commentImageList;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public int getSupports() {
        return supports;
    }

    public void setSupports(int supports) {
        this.supports = supports;
    }
}
