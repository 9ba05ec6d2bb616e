/*
 * Holds the author shown with a comment or squad, with that author's list of titles, and parcels
 * it. userId is a boxed Integer, so a missing id stays null rather than turning into 0. writeValue
 * and readValue carry that null, which writeInt could not. The title list is written with
 * writeTypedList and rebuilt with TitleList.CREATOR, so TitleList must itself be Parcelable.
 * Writing and reading must keep the same order.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The author of a comment or squad as the server sends it inside those beans.
 */
public class User implements Parcelable {

    private Integer userId;
    private String nickname;
    private String userHeadPortrait;
    private List<TitleList> titleList;

    public User() {
    }

    public Integer getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public List<TitleList> getTitleList() {
        return titleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.userId);
        dest.writeString(this.nickname);
        dest.writeString(this.userHeadPortrait);
        // A null list is written as a marker, and createTypedArrayList reads it back as null
        // rather than as an empty list.
        dest.writeTypedList(this.titleList);
    }

    protected User(Parcel in) {
        // readValue returns Object; the cast matches the boxed Integer that writeValue wrote, and
        // a null passes through it unchanged.
        this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.nickname = in.readString();
        this.userHeadPortrait = in.readString();
        this.titleList = in.createTypedArrayList(TitleList.CREATOR);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
