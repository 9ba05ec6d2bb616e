/*
 * Holds three integer totals, a people count, a calorie amount and a lucky-ticket count, and
 * passes them through a Parcel as three ints in that order. The protected constructor reads them
 * back in the same order.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获赠详情
 */
public class InviteDetailBean implements Parcelable {

    @Override
    public String toString() {
        return "InviteDetailBean{" +
                "peopleNum=" + peopleNum +
                ", calorie=" + calorie +
                ", luckyTicket=" + luckyTicket +
                '}';
    }

    /**
     * 人数
     */
    private int peopleNum;

    /**
     * 卡路里
     */
    private int calorie;

    /**
     * 幸运券
     */
    private int luckyTicket;

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setLuckyTicket(int luckyTicket) {
        this.luckyTicket = luckyTicket;
    }

    public int getLuckyTicket() {
        return luckyTicket;
    }

    public InviteDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three 4-byte ints. Because all three share one type, a reordered read would not fail;
     * it would silently swap values, such as calorie receiving peopleNum.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.peopleNum);
        dest.writeInt(this.calorie);
        dest.writeInt(this.luckyTicket);
    }

    /**
     * Mirrors writeToParcel field for field. The first int read becomes peopleNum, the second
     * calorie and the third luckyTicket.
     */
    protected InviteDetailBean(Parcel in) {
        this.peopleNum = in.readInt();
        this.calorie = in.readInt();
        this.luckyTicket = in.readInt();
    }

    /**
     * Required by the Parcelable contract under this exact name. newArray only allocates an array
     * and fills nothing.
     */
    public static final Creator<InviteDetailBean> CREATOR = new Creator<InviteDetailBean>() {
        @Override
        public InviteDetailBean createFromParcel(Parcel source) {
            return new InviteDetailBean(source);
        }

        @Override
        public InviteDetailBean[] newArray(int size) {
            return new InviteDetailBean[size];
        }
    };
}
