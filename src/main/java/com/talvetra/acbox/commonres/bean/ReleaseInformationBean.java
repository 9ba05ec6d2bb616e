/*
 * Bundles the fields for releasing a squad (ids, a visibility value, name and description)
 * together with three nested Parcelable parts, so the set can cross a Parcel boundary as one
 * object. Callers fill it through setters after the empty constructor. writeToParcel writes the
 * five scalar fields first and then the three parts, and the protected Parcel constructor reads
 * them back in the same sequence via CREATOR.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReleaseInformationBean implements Parcelable {

    private int gameType;
    private int userId;
    private int visible;
    private String squadName;
    private String squadDescribe;
    /**
     * The three parts are independent objects and each may be null; writeParcelable stores a null
     * marker that reads back as null.
     */
    private First first ;
    private Second second;
    private Third third;
    @Override
    public String toString() {
        return "ReleaseInformationBean{" +
                "gameType=" + gameType +
                ", userId=" + userId +
                ", visible=" + visible +
                ", squadName='" + squadName + '\'' +
                ", squadDescribe='" + squadDescribe + '\'' +
                ", first=" + first +
                ", second=" + second +
                ", third=" + third +
                '}';
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public void setGameType(int gameType){
        this.gameType = gameType;
    }
    public int getGameType() {
        return gameType;
    }

    public void setUserId(int userId){
        this.userId = userId;
    }
    public int getUserId() {
        return userId;
    }

    public void setSquadName(String squadName){
        this.squadName = squadName;
    }
    public String getSquadName() {
        return squadName;
    }

    public void setSquadDescribe(String squadDescribe){
        this.squadDescribe = squadDescribe;
    }
    public String getSquadDescribe() {
        return squadDescribe;
    }

    public void setFirst(First first){
        this.first = first;
    }
    public First getFirst() {
        return first;
    }

    public void setSecond(Second second){
        this.second = second;
    }
    public Second getSecond() {
        return second;
    }

    public void setThird(Third third){
        this.third = third;
    }
    public Third getThird() {
        return third;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ReleaseInformationBean(){

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.gameType);
        parcel.writeInt(this.userId);
        parcel.writeInt(this.visible);
        parcel.writeString(this.squadName);
        parcel.writeString(this.squadDescribe);
        // Each part is written with its class name so the reader can rebuild it with the matching
        // class loader; the flags argument is passed through unchanged.
        parcel.writeParcelable(this.first, i);
        parcel.writeParcelable(this.second, i);
        parcel.writeParcelable(this.third, i);
    }

    /**
     * Reads must stay in lockstep with writeToParcel: the three ints come first, then the two
     * strings, then first, second and third. Swapping any two shifts every later value.
     */
    protected ReleaseInformationBean(Parcel parcel) {
        this.gameType = parcel.readInt();
        this.userId = parcel.readInt();
        this.visible = parcel.readInt();
        this.squadName = parcel.readString();
        this.squadDescribe = parcel.readString();
        this.first = parcel.readParcelable(First.class.getClassLoader());
        this. second = parcel.readParcelable(Second.class.getClassLoader());
        this.third = parcel.readParcelable(Third.class.getClassLoader());
    }

    /**
     * Public static factory that Parcel calls to rebuild instances and typed arrays.
     */
    public static final Creator<ReleaseInformationBean> CREATOR = new Creator<ReleaseInformationBean>() {
        @Override
        public ReleaseInformationBean createFromParcel(Parcel source) {
            return new ReleaseInformationBean(source);
        }

        @Override
        public ReleaseInformationBean[] newArray(int size) {
            return new ReleaseInformationBean[size];
        }
    };
}
