/*
 * Carries a user's account and profile data, the session token and a title list. When it stands
 * for the comment being replied to, it also carries that comment's text and images. It parcels all
 * thirteen fields. Eight fields have setters: userId, nickname, the two avatar strings, sex,
 * invite code, token and titles. userName, registerTime, newUser, commentContent and
 * commentImageList can only be read. writeToParcel and the Parcel constructor pair up field by
 * field in one fixed order, so a new field must be added at the same place in both.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A user as the server sends it (sign-in, profile, authors); also the comment a reply answers
 * (commentContent, commentImageList). UserInfoManageUtil keeps the signed-in one.
 */
public class UserBean implements Parcelable {

    /**
     * Boxed so that an absent id stays null instead of becoming 0.
     */
    private Integer userId;
    private String userName;
    private String nickname;
    /**
     * userAvatar and userHeadPortrait are separate fields, each with its own getter and setter,
     * and both are parceled.
     */
    private String userAvatar;
    private String userHeadPortrait;
    private String userSex;
    private String registerTime;
    private String inviteCode;
    /**
     * The token is parceled with everything else, so any component that receives this bean also
     * receives the token.
     */
    private String token;
    /**
     * A plain int, so it is 0 when never filled.
     */
    private int newUser;
    private List<TitleList> titleList;
    /**
     * These two fields sit next to the user fields and travel in the same Parcel, after the title
     * list.
     */
    private String commentContent;
    private List<String> commentImageList;

    public UserBean() {
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getNewUser() {
        return newUser;
    }

    public List<TitleList> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<TitleList> titleList) {
        this.titleList = titleList;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public List<String> getCommentImageList() {
        return commentImageList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value's type, so a null userId comes back as null.
        dest.writeValue(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.nickname);
        dest.writeString(this.userAvatar);
        dest.writeString(this.userHeadPortrait);
        dest.writeString(this.userSex);
        dest.writeString(this.registerTime);
        dest.writeString(this.inviteCode);
        dest.writeString(this.token);
        dest.writeInt(this.newUser);
        // writeTypedList needs TitleList to be Parcelable; createTypedArrayList on the reading
        // side must use the same TitleList.CREATOR.
        dest.writeTypedList(this.titleList);
        dest.writeString(this.commentContent);
        // Pairs with createStringArrayList in the constructor; a null list comes back as null.
        dest.writeStringList(this.commentImageList);
    }

    /**
     * A Parcel carries no field names, only values in sequence. Reading one field out of order
     * would shift every later value into the wrong field.
     */
    protected UserBean(Parcel in) {
        this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userName = in.readString();
        this.nickname = in.readString();
        this.userAvatar = in.readString();
        this.userHeadPortrait = in.readString();
        this.userSex = in.readString();
        this.registerTime = in.readString();
        this.inviteCode = in.readString();
        this.token = in.readString();
        this.newUser = in.readInt();
        this.titleList = in.createTypedArrayList(TitleList.CREATOR);
        this.commentContent = in.readString();
        this.commentImageList = in.createStringArrayList();
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
