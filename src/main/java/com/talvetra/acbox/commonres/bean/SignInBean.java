/*
 * Records one sign-in entry (ids, a day count, award values, a timestamp and a received flag) and
 * parcels it in field order. The two ids are boxed Longs and go through writeValue and readValue
 * so that null survives the round trip. The remaining fields are primitives written directly.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInBean implements Parcelable {

    public static final int HAS_RECEIVED = 1;

    /**
     * Boxed so an absent id can stay null; writeValue tags the type before the value, which
     * writeLong could not do.
     */
    private Long signId;
    private Long userId;
    private int lastForDays;
    private int award;
    /**
     * Stored as a long; writeLong and readLong keep all 64 bits, whereas writeInt would truncate
     * it.
     */
    private long signTime;
    private int hasReceivePacket;
    private int fortuneTickets;
    private int caloryNum;

    public Long getSignId() {
        return signId;
    }

    public void setSignId(Long signId) {
        this.signId = signId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getLastForDays() {
        return lastForDays;
    }

    public void setLastForDays(int lastForDays) {
        this.lastForDays = lastForDays;
    }

    public int getAward() {
        return award;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public int getHasReceivePacket() {
        return hasReceivePacket;
    }

    public void setHasReceivePacket(int hasReceivePacket) {
        this.hasReceivePacket = hasReceivePacket;
    }

    public int getFortuneTickets() {
        return fortuneTickets;
    }

    public void setFortuneTickets(int fortuneTickets) {
        this.fortuneTickets = fortuneTickets;
    }

    public int getCaloryNum() {
        return caloryNum;
    }

    public void setCaloryNum(int caloryNum) {
        this.caloryNum = caloryNum;
    }

    public SignInBean(){

    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue prefixes a type tag, so a null id is written as a null marker and a Long as
        // its tagged value.
        parcel.writeValue(this.signId);
        parcel.writeValue(this.userId);
        parcel.writeInt(this.lastForDays);
        parcel.writeInt(this.award);
        parcel.writeLong(this.signTime);
        parcel.writeInt(this.hasReceivePacket);
        parcel.writeInt(this.fortuneTickets);
        parcel.writeInt(this.caloryNum);

    }

    protected SignInBean(Parcel parcel) {
        // readValue returns Object, hence the cast to Long; a null marker reads back as null.
        this.signId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.userId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.lastForDays = parcel.readInt();
        this.award = parcel.readInt();
        this.signTime = parcel.readLong();
        this.hasReceivePacket = parcel.readInt();
        this.fortuneTickets = parcel.readInt();
        this.caloryNum = parcel.readInt();
    }

    /**
     * Public static factory that Parcel uses to rebuild SignInBean instances and arrays.
     */
    public static final Creator<SignInBean> CREATOR = new Creator<SignInBean>() {
        @Override
        public SignInBean createFromParcel(Parcel source) {
            return new SignInBean(source);
        }

        @Override
        public SignInBean[] newArray(int size) {
            return new SignInBean[size];
        }
    };
}
