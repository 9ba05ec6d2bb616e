/*
 * Holds a star rating, an average as a double and a single star count as an int, and parcels the
 * two values in that order.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScoreBean implements Parcelable {

    private double averageStar;
    private int star ;

    public double getAverageStar(){

        return averageStar;
    }

    public void setAverageStar(double averageStar){
        this.averageStar = averageStar;
    }

    public int getStar(){

        return star;
    }

    public void setStar(int star){
        this.star = star;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The double goes first, and the constructor calls readDouble before readInt; reversing
        // only one side misreads both values.
        parcel.writeDouble(this.averageStar);
        parcel.writeInt(this.star);
    }

    public ScoreBean(){

    }

    protected ScoreBean(Parcel parcel) {
        this.averageStar = parcel.readDouble();
        this.star = parcel.readInt();
    }

    /**
     * Public static CREATOR through which Parcel rebuilds ScoreBean objects.
     */
    public static final Creator<ScoreBean> CREATOR = new Creator<ScoreBean>() {
        @Override
        public ScoreBean createFromParcel(Parcel source) {
            return new ScoreBean(source);
        }

        @Override
        public ScoreBean[] newArray(int size) {
            return new ScoreBean[size];
        }
    };
}
