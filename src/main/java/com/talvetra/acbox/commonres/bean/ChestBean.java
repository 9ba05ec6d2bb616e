/*
 * Pairs one Chest with a list of Stuff items and passes both through a Parcel. The chest goes
 * through writeParcelable, which records its class so readParcelable can find Chest.CREATOR; the
 * list goes through writeList and is read into a fresh ArrayList.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 宝箱推荐实体
 */
public class ChestBean implements Parcelable {
    private Chest chest;
    private List<Stuff> stuffs;

    public ChestBean() {
    }

    @Override
    public String toString() {
        return "ChestBean{" +
                "chest=" + chest +
                ", stuff=" + stuffs +
                '}';
    }

    public void setChest(Chest chest) {
        this.chest = chest;
    }

    public Chest getChest() {
        return chest;
    }

    /**
     * Named setStuff and getStuff for the stuffs field; they store and return the list itself, not
     * a copy.
     */
    public void setStuff(List<Stuff> stuffs) {
        this.stuffs = stuffs;
    }

    public List<Stuff> getStuff() {
        return stuffs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.chest, flags);
        dest.writeList(this.stuffs);
    }

    protected ChestBean(Parcel in) {
        // A null chest is written as a null marker and read back as null.
        this.chest = in.readParcelable(Chest.class.getClassLoader());
        this.stuffs = new ArrayList<Stuff>();
        in.readList(this.stuffs, Stuff.class.getClassLoader());
    }

    public static final Creator<ChestBean> CREATOR = new Creator<ChestBean>() {
        @Override
        public ChestBean createFromParcel(Parcel source) {
            return new ChestBean(source);
        }

        @Override
        public ChestBean[] newArray(int size) {
            return new ChestBean[size];
        }
    };
}
