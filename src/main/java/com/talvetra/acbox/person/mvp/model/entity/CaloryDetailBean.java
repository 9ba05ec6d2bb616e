/*
 * Describes one calorie transaction record: its id, creation time, amount, whether it counts as
 * income, a text description and a type code. writeToParcel and the Parcel constructor handle the
 * same six fields in the same order, so a change to one must be made in the other too.
 */
package com.talvetra.acbox.person.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 卡路里明细
 */
public class CaloryDetailBean implements Parcelable {

    /**
     * The only nullable field; the primitives fall back to 0 or false and the description to null.
     */
    private Long caloryTradeId;
    private long createTime;
    private int tradeNum;
    private boolean isIncome;
    private String tradeDescription;
    private int tradeType;

    public Long getCaloryTradeId() {
        return caloryTradeId;
    }

    public void setCaloryTradeId(Long caloryTradeId) {
        this.caloryTradeId = caloryTradeId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getTradeNum() {
        return tradeNum;
    }

    public void setTradeNum(int tradeNum) {
        this.tradeNum = tradeNum;
    }

    /**
     * The getter repeats the field's own is prefix, giving isIsIncome rather than isIncome.
     */
    public boolean isIsIncome() {
        return isIncome;
    }

    public void setIsIncome(boolean isIncome) {
        this.isIncome = isIncome;
    }

    public String getTradeDescription() {
        return tradeDescription;
    }

    public void setTradeDescription(String tradeDescription) {
        this.tradeDescription = tradeDescription;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.caloryTradeId);
        dest.writeLong(this.createTime);
        dest.writeInt(this.tradeNum);
        // The flag is stored as a single byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isIncome ? (byte) 1 : (byte) 0);
        dest.writeString(this.tradeDescription);
        dest.writeInt(this.tradeType);
    }

    public CaloryDetailBean() {
    }

    protected CaloryDetailBean(Parcel in) {
        // Reads in exactly the write order; a mismatch in type or position would shift every field
        // read after it.
        this.caloryTradeId = (Long) in.readValue(Long.class.getClassLoader());
        this.createTime = in.readLong();
        this.tradeNum = in.readInt();
        this.isIncome = in.readByte() != 0;
        this.tradeDescription = in.readString();
        this.tradeType = in.readInt();
    }

    public static final Parcelable.Creator<CaloryDetailBean> CREATOR = new Parcelable.Creator<CaloryDetailBean>() {
        @Override
        public CaloryDetailBean createFromParcel(Parcel source) {
            return new CaloryDetailBean(source);
        }

        @Override
        public CaloryDetailBean[] newArray(int size) {
            return new CaloryDetailBean[size];
        }
    };
}
