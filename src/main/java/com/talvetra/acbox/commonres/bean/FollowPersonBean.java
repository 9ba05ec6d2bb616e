/*
 * Records one follow link: its id, the following user's id, the followed user, a state and a time.
 * Ids and time are boxed Longs, so they may be null, and the Parcel methods keep those nulls.
 * writeToParcel and the Parcel constructor share one fixed sequence, and CREATOR lets Android
 * rebuild the object.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowPersonBean implements Parcelable {
    private Long attentionId;
    private Long userId;
    private UserBean toUser;
    private int attentionState;
    private Long attentionTime;

    public FollowPersonBean() {
    }


    public Long getAttentionId() {
        return attentionId;
    }

    public void setAttentionId(Long attentionId) {
        this.attentionId = attentionId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getAttentionTime() {
        return attentionTime;
    }

    public void setAttentionTime(Long attentionTime) {
        this.attentionTime = attentionTime;
    }

    public UserBean getToUser() {
        return toUser;
    }

    public void setToUser(UserBean toUser) {
        this.toUser = toUser;
    }

    public int getAttentionState() {
        return attentionState;
    }

    public void setAttentionState(int attentionState) {
        this.attentionState = attentionState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The three Longs go through writeValue, which tags each value, so null survives.
     * attentionTime is written before toUser even though it is declared after it, so the reader
     * must follow this order, not the declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.attentionId);
        dest.writeValue(this.userId);
        dest.writeValue(this.attentionTime);
        dest.writeParcelable(this.toUser, flags);
        dest.writeInt(this.attentionState);
    }

    /**
     * Reads the three Longs, then toUser, then attentionState, the order writeToParcel used; the
     * casts are needed because readValue returns Object.
     */
    protected FollowPersonBean(Parcel in) {
        this.attentionId = (Long) in.readValue(Long.class.getClassLoader());
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.attentionTime = (Long) in.readValue(Long.class.getClassLoader());
        this.toUser = in.readParcelable(UserBean.class.getClassLoader());
        this.attentionState = in.readInt();
    }

    public static final Creator<FollowPersonBean> CREATOR = new Creator<FollowPersonBean>() {
        @Override
        public FollowPersonBean createFromParcel(Parcel source) {
            return new FollowPersonBean(source);
        }

        @Override
        public FollowPersonBean[] newArray(int size) {
            return new FollowPersonBean[size];
        }
    };
}
