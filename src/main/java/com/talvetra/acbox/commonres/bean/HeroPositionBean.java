/*
 * Pairs a hero id with a location, both kept as strings, and makes the pair Parcelable. Lists of
 * it can then travel inside FormationBean and FormationStateDetailBean through writeTypedList and
 * this class's CREATOR.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HeroPositionBean implements Parcelable{

    private String heroId;
    private String heroLocation;

    public HeroPositionBean() {
    }

    @Override
    public String toString() {
        return "HeroPositionBean{" +
                "heroId='" + heroId + '\'' +
                ", heroLocation='" + heroLocation + '\'' +
                '}';
    }

    /**
     * Reads heroId and then heroLocation, the order writeToParcel uses. Either may come back null,
     * since writeString keeps null values.
     */
    protected HeroPositionBean(Parcel in) {
        heroId = in.readString();
        heroLocation = in.readString();
    }

    public String getHeroId() {
        return heroId;
    }

    public void setHeroId(String heroId) {
        this.heroId = heroId;
    }

    public String getHeroLocation() {
        return heroLocation;
    }

    public void setHeroLocation(String heroLocation) {
        this.heroLocation = heroLocation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heroId);
        dest.writeString(heroLocation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createTypedArrayList calls this for each element when the enclosing beans rebuild their hero
     * lists.
     */
    public static final Creator<HeroPositionBean> CREATOR = new Creator<HeroPositionBean>() {
        @Override
        public HeroPositionBean createFromParcel(Parcel in) {
            return new HeroPositionBean(in);
        }

        @Override
        public HeroPositionBean[] newArray(int size) {
            return new HeroPositionBean[size];
        }
    };
}
