/*
 * Carries the paging state of a list answer and passes it between Android components through a
 * Parcel. There are no setters, and besides the Parcel constructor nothing shown here assigns the
 * fields. The no-argument constructor leaves total at 0 and both flags false. writeToParcel and
 * the Parcel constructor must keep one order: the int first, then the two flags.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Paging of a list answer: how many there are in all and whether this is the first or last page.
 */
public class PageBean implements Parcelable {

    private int total;
    private boolean isFirstPage;
    private boolean isLastPage;

    public PageBean() {
    }

    public int getTotal() {
        return total;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        // Each boolean becomes one byte, 1 for true and 0 for false; the reader counts any
        // non-zero byte as true.
        dest.writeByte(this.isFirstPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLastPage ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads total, isFirstPage and isLastPage in exactly the order writeToParcel writes them.
     * Reordering either side would silently swap values.
     */
    protected PageBean(Parcel in) {
        this.total = in.readInt();
        this.isFirstPage = in.readByte() != 0;
        this.isLastPage = in.readByte() != 0;
    }

    /**
     * Lets the Android framework rebuild single PageBean objects and arrays of them from a Parcel.
     */
    public static final Creator<PageBean> CREATOR = new Creator<PageBean>() {
        @Override
        public PageBean createFromParcel(Parcel source) {
            return new PageBean(source);
        }

        @Override
        public PageBean[] newArray(int size) {
            return new PageBean[size];
        }
    };
}
