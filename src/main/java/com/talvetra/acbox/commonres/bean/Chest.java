/*
 * Describes a chest with an id, name, description, picture string and game type, and passes it
 * through a Parcel. writeToParcel and the Parcel constructor use the same order: int, three
 * strings, int.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description 宝箱
 */
public class Chest implements Parcelable {
    /**
     * Exposed as getId and setId rather than by the field name chestId; toString still prints it
     * as chestId.
     */
    private int chestId;
    private String name;
    private String describe;
    private String pic;
    /**
     * A plain int with no range check; any value is stored and sent as is.
     */
    private int gameType;

    public Chest() {
    }

    @Override
    public String toString() {
        return "Chest{" +
                "chestId=" + chestId +
                ", name='" + name + '\'' +
                ", describe='" + describe + '\'' +
                ", pic='" + pic + '\'' +
                ", gameType=" + gameType +
                '}';
    }

    public void setId(int chestId) {
        this.chestId = chestId;
    }

    public int getId() {
        return chestId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDescribe() {
        return describe;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getGameType() {
        return gameType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.chestId);
        dest.writeString(this.name);
        dest.writeString(this.describe);
        dest.writeString(this.pic);
        dest.writeInt(this.gameType);
    }

    /**
     * Reads fields strictly in write order; a null name, describe or pic comes back null from
     * readString.
     */
    protected Chest(Parcel in) {
        this.chestId = in.readInt();
        this.name = in.readString();
        this.describe = in.readString();
        this.pic = in.readString();
        this.gameType = in.readInt();
    }

    /**
     * Lets ChestBean rebuild its chest field through readParcelable with Chest's class loader.
     */
    public static final Creator<Chest> CREATOR = new Creator<Chest>() {
        @Override
        public Chest createFromParcel(Parcel source) {
            return new Chest(source);
        }

        @Override
        public Chest[] newArray(int size) {
            return new Chest[size];
        }
    };
}
