/*
 * Carries one gift entry: its ids, counts, state codes, time values, picture URLs and
 * descriptions. It moves all 24 fields through a Parcel, and toString prints all 24. Four fields
 * are boxed Longs (activityWishId, caloryNum, giftId and userId), so they can be null; every other
 * field is a primitive or a String. writeToParcel and WishGiftBean(Parcel) must list the fields in
 * exactly the same order, with matching write and read calls, since the Parcel stores only raw
 * values.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WishGiftBean implements Parcelable {
    /**
     * These four Long fields start as null and can be set back to null, unlike the int and long
     * fields below, which start at 0. Callers that unbox them must expect null.
     */
    private Long activityWishId;
    private Long caloryNum;
    private Long giftId;
    private Long userId;
    private String giftName;
    /**
     * giftNumber and the other int fields have no range checks; their setters store any value as
     * given, negatives included.
     */
    private int giftNumber;
    private String giftPicUrl;
    private int uploadShareState;
    private String giftDescription;
    /**
     * The three long time values are stored independently. Nothing in this class computes
     * differenceTime from openTime and currentTime, so a caller that changes one must update the
     * others itself.
     */
    private long openTime;
    private long currentTime;
    private long differenceTime;
    private int openState;
    /**
     * costCalory is an int, while caloryNum is a boxed Long. They are separate fields, and this
     * class derives neither from the other.
     */
    private int costCalory;
    private int winningProb;
    private int inspireNum;
    private int participateNumber;
    private int participateState;
    private String acquireAwardDescription;
    private int state;
    private String uploadPicUrl;
    private int fortuneTickets;
    private int fortuneValue;
    private int useFortuneTicketsTimes;

    /**
     * May return null, and assigning the result to a primitive long then throws
     * NullPointerException.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getWinningProb() {
        return winningProb;
    }

    public void setWinningProb(int winningProb) {
        this.winningProb = winningProb;
    }

    public int getInspireNum() {
        return inspireNum;
    }

    public void setInspireNum(int inspireNum) {
        this.inspireNum = inspireNum;
    }

    /**
     * String fields are wrapped in single quotes, and unset Strings and Longs print as null. So an
     * empty giftName shows as giftName='' and a missing one as giftName='null'.
     */
    @Override
    public String toString() {
        return "WishGiftBean{" +
                "activityWishId=" + activityWishId +
                ", caloryNum=" + caloryNum +
                ", giftId=" + giftId +
                ", userId=" + userId +
                ", giftName='" + giftName + '\'' +
                ", giftNumber=" + giftNumber +
                ", giftPicUrl='" + giftPicUrl + '\'' +
                ", uploadShareState=" + uploadShareState +
                ", giftDescription='" + giftDescription + '\'' +
                ", openTime=" + openTime +
                ", currentTime=" + currentTime +
                ", differenceTime=" + differenceTime +
                ", openState=" + openState +
                ", costCalory=" + costCalory +
                ", winningProb=" + winningProb +
                ", inspireNum=" + inspireNum +
                ", participateNumber=" + participateNumber +
                ", participateState=" + participateState +
                ", acquireAwardDescription='" + acquireAwardDescription + '\'' +
                ", state=" + state +
                ", uploadPicUrl='" + uploadPicUrl + '\'' +
                ", fortuneTickets=" + fortuneTickets +
                ", fortuneValue=" + fortuneValue +
                ", useFortuneTicketsTimes=" + useFortuneTicketsTimes +
                '}';
    }

    public Long getCaloryNum() {
        return caloryNum;
    }

    public void setCaloryNum(Long caloryNum) {
        this.caloryNum = caloryNum;
    }

    public int getFortuneTickets() {
        return fortuneTickets;
    }

    public void setFortuneTickets(int fortuneTickets) {
        this.fortuneTickets = fortuneTickets;
    }

    public int getFortuneValue() {
        return fortuneValue;
    }

    public void setFortuneValue(int fortuneValue) {
        this.fortuneValue = fortuneValue;
    }

    public int getUseFortuneTicketsTimes() {
        return useFortuneTicketsTimes;
    }

    public void setUseFortuneTicketsTimes(int useFortuneTicketsTimes) {
        this.useFortuneTicketsTimes = useFortuneTicketsTimes;
    }

    public String getUploadPicUrl() {
        return uploadPicUrl;
    }

    public void setUploadPicUrl(String uploadPicUrl) {
        this.uploadPicUrl = uploadPicUrl;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getDifferenceTime() {
        return differenceTime;
    }

    public void setDifferenceTime(long differenceTime) {
        this.differenceTime = differenceTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Long getActivityWishId() {
        return activityWishId;
    }

    public void setActivityWishId(Long activityWishId) {
        this.activityWishId = activityWishId;
    }

    public Long getGiftId() {
        return giftId;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    public void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }

    public String getGiftPicUrl() {
        return giftPicUrl;
    }

    public void setGiftPicUrl(String giftPicUrl) {
        this.giftPicUrl = giftPicUrl;
    }

    public int getUploadShareState() {
        return uploadShareState;
    }

    public void setUploadShareState(int uploadShareState) {
        this.uploadShareState = uploadShareState;
    }

    public String getGiftDescription() {
        return giftDescription;
    }

    public void setGiftDescription(String giftDescription) {
        this.giftDescription = giftDescription;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public int getOpenState() {
        return openState;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }

    public int getCostCalory() {
        return costCalory;
    }

    public void setCostCalory(int costCalory) {
        this.costCalory = costCalory;
    }

    public int getParticipateNumber() {
        return participateNumber;
    }

    public void setParticipateNumber(int participateNumber) {
        this.participateNumber = participateNumber;
    }

    public int getParticipateState() {
        return participateState;
    }

    public void setParticipateState(int participateState) {
        this.participateState = participateState;
    }

    public String getAcquireAwardDescription() {
        return acquireAwardDescription;
    }

    public void setAcquireAwardDescription(String acquireAwardDescription) {
        this.acquireAwardDescription = acquireAwardDescription;
    }

    /**
     * Leaves the Long and String fields null and every numeric field at 0.
     */
    public WishGiftBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value. A null Long is recorded as a null tag,
        // and a Long of 42 as a long tag followed by 42. writeLong alone could not record null.
        dest.writeValue(this.activityWishId);
        dest.writeValue(this.caloryNum);
        dest.writeValue(this.giftId);
        dest.writeValue(this.userId);
        // From here on each primitive and String uses its typed call. The constructor must mirror
        // each one with readInt, readLong or readString at the same position.
        dest.writeString(this.giftName);
        dest.writeInt(this.giftNumber);
        dest.writeString(this.giftPicUrl);
        dest.writeInt(this.uploadShareState);
        dest.writeString(this.giftDescription);
        // openTime, currentTime and differenceTime are written as 64-bit longs. Reading any of
        // them with readInt would misalign every later field.
        dest.writeLong(this.openTime);
        dest.writeLong(this.currentTime);
        dest.writeLong(this.differenceTime);
        dest.writeInt(this.openState);
        dest.writeInt(this.costCalory);
        dest.writeInt(this.winningProb);
        dest.writeInt(this.inspireNum);
        dest.writeInt(this.participateNumber);
        dest.writeInt(this.participateState);
        dest.writeString(this.acquireAwardDescription);
        dest.writeInt(this.state);
        dest.writeString(this.uploadPicUrl);
        dest.writeInt(this.fortuneTickets);
        dest.writeInt(this.fortuneValue);
        // This is the last field written. A new field must be added here and in the constructor at
        // the same position, or the constructor reads values into the wrong fields.
        dest.writeInt(this.useFortuneTicketsTimes);
    }

    protected WishGiftBean(Parcel in) {
        // readValue reads the tag first and returns null for a null tag or a Long for a long tag,
        // and the cast accepts either.
        this.activityWishId = (Long) in.readValue(Long.class.getClassLoader());
        this.caloryNum = (Long) in.readValue(Long.class.getClassLoader());
        this.giftId = (Long) in.readValue(Long.class.getClassLoader());
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        // From giftName onward the reads follow the same sequence of types as writeToParcel:
        // string, int, string, int, string, three longs, six ints, string, int, string, three
        // ints.
        this.giftName = in.readString();
        this.giftNumber = in.readInt();
        this.giftPicUrl = in.readString();
        this.uploadShareState = in.readInt();
        this.giftDescription = in.readString();
        this.openTime = in.readLong();
        this.currentTime = in.readLong();
        this.differenceTime = in.readLong();
        this.openState = in.readInt();
        this.costCalory = in.readInt();
        this.winningProb = in.readInt();
        this.inspireNum = in.readInt();
        this.participateNumber = in.readInt();
        this.participateState = in.readInt();
        this.acquireAwardDescription = in.readString();
        this.state = in.readInt();
        this.uploadPicUrl = in.readString();
        this.fortuneTickets = in.readInt();
        this.fortuneValue = in.readInt();
        this.useFortuneTicketsTimes = in.readInt();
    }

    /**
     * createFromParcel builds one bean starting at the Parcel's current read position. newArray
     * returns an array of the given size with every slot null.
     */
    public static final Parcelable.Creator<WishGiftBean> CREATOR = new Parcelable.Creator<WishGiftBean>() {
        @Override
        public WishGiftBean createFromParcel(Parcel source) {
            return new WishGiftBean(source);
        }

        @Override
        public WishGiftBean[] newArray(int size) {
            return new WishGiftBean[size];
        }
    };
}
