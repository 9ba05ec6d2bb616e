/*
 * Carries a title and content pair between screens as a Parcelable. writeToParcel writes title
 * then content, and the Parcel constructor reads them back in that same order. Any new field must
 * go at the same position in both methods, or the fields after it are read into the wrong members.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One titled text block of a checker post (chess, economy or equipment advice).
 */
public class Detail implements Parcelable {

    private String title;
    private String content;

    public Detail() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    /**
     * Used by CREATOR. A null title or content survives the round trip, because writeString and
     * readString carry null.
     */
    protected Detail(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Creator<Detail> CREATOR = new Creator<Detail>() {
        @Override
        public Detail createFromParcel(Parcel source) {
            return new Detail(source);
        }

        @Override
        public Detail[] newArray(int size) {
            return new Detail[size];
        }
    };
}
