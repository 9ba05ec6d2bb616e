/*
 * Carries two float counters, supports and comments, and an isSupport flag, passing them through a
 * Parcel in that order: float, float, then the flag as a byte.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChessDetaiSupports implements Parcelable {
    /**
     * Stored as float: whole numbers up to 16777216 are exact, beyond that neighbouring values may
     * round together, and toString prints them with a decimal, for example 12.0.
     */
    private float supports;
    private float comments;
    private boolean isSupport;

    public float getSupports() {
        return supports;
    }

    public void setSupports(float supports) {
        this.supports = supports;
    }

    public float getComments() {
        return comments;
    }

    public void setComments(float comments) {
        this.comments = comments;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    @Override
    public String toString() {
        return "ChessDetaiSupports{" +
                "supports=" + supports +
                ", comments=" + comments +
                ", isSupport=" + isSupport +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.supports);
        dest.writeFloat(this.comments);
        // The flag is written as byte 1 or 0; the constructor reads any non-zero byte as true.
        dest.writeByte(this.isSupport ? (byte) 1 : (byte) 0);
    }

    public ChessDetaiSupports() {
    }

    /**
     * Reads two floats then a byte, mirroring writeToParcel's order.
     */
    protected ChessDetaiSupports(Parcel in) {
        this.supports = in.readFloat();
        this.comments = in.readFloat();
        this.isSupport = in.readByte() != 0;
    }

    public static final Creator<ChessDetaiSupports> CREATOR = new Creator<ChessDetaiSupports>() {
        @Override
        public ChessDetaiSupports createFromParcel(Parcel source) {
            return new ChessDetaiSupports(source);
        }

        @Override
        public ChessDetaiSupports[] newArray(int size) {
            return new ChessDetaiSupports[size];
        }
    };
}
