/*
 * Carries one recommended squad as an Android Parcelable, so it can be written into a Parcel and
 * rebuilt from one. Setters fill it after the empty constructor. writeToParcel flattens the fields
 * in one fixed order, and the protected Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Nested data travels with it: the User through writeParcelable and the
 * hero positions as a typed list.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//推荐的阵容内容
public class RecommendFormationBean implements Parcelable {
    private int gameType;
    private User user;
    private int squadId;
    private String updateTime;
    private String squadName;
    private int squadSupport;
    private int squadComment;
    private int isHot;
    private int isClassics;
    private String squadTime;

    /**
     * Hero positions of the squad. They are parcelled as a typed list, so every element must be a
     * HeroPositionBean, and a null list is read back as null rather than as an empty list.
     */
    private List<HeroPositionBean> heroListPlus;

    @Override
    public String toString() {
        return "RecommendFormationBean{" +
                "user=" + user +
                ", squadId=" + squadId +
                ", updateTime='" + updateTime + '\'' +
                ", squadName='" + squadName + '\'' +
                ", squadSupport=" + squadSupport +
                ", squadComment=" + squadComment +
                ", isHot=" + isHot +
                ", isClassics=" + isClassics +
                ", gameType=" + gameType +
                ", squadTime='" + squadTime + '\'' +
                ", heroListPlus=" + heroListPlus +
                '}';
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }


    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public void setSquadId(int squadId) {
        this.squadId = squadId;
    }

    public int getSquadId() {
        return squadId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setSquadName(String squadName) {
        this.squadName = squadName;
    }

    public String getSquadName() {
        return squadName;
    }

    public void setSquadSupport(int squadSupport) {
        this.squadSupport = squadSupport;
    }

    public int getSquadSupport() {
        return squadSupport;
    }

    public void setSquadComment(int squadComment) {
        this.squadComment = squadComment;
    }

    public int getSquadComment() {
        return squadComment;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsClassics(int isClassics) {
        this.isClassics = isClassics;
    }

    public int getIsClassics() {
        return isClassics;
    }

    public void setSquadTime(String squadTime) {
        this.squadTime = squadTime;
    }

    public String getSquadTime() {
        return squadTime;
    }

    public void setHeroListPlus(List<HeroPositionBean> heroListPlus) {
        this.heroListPlus = heroListPlus;
    }

    public List<HeroPositionBean> getHeroListPlus() {
        return heroListPlus;
    }

    public RecommendFormationBean() {
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * The Parcel constructor reads the fields back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.gameType);
        // writeParcelable records the User's class name ahead of its data, which is why the reader
        // needs a class loader; a null user round-trips as null.
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.squadId);
        dest.writeString(this.updateTime);
        dest.writeString(this.squadName);
        dest.writeInt(this.squadSupport);
        dest.writeInt(this.squadComment);
        dest.writeInt(this.isHot);
        dest.writeInt(this.isClassics);
        dest.writeString(this.squadTime);
        // Writes only the element data, without class names, so the reader must supply
        // HeroPositionBean.CREATOR to rebuild each item.
        dest.writeTypedList(this.heroListPlus);
    }

    /**
     * Every read must match the write in type and position. Inserting or reordering one field
     * shifts all later reads and yields wrong values.
     */
    protected RecommendFormationBean(Parcel in) {
        this.gameType = in.readInt();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.squadId = in.readInt();
        this.updateTime = in.readString();
        this.squadName = in.readString();
        this.squadSupport = in.readInt();
        this.squadComment = in.readInt();
        this.isHot = in.readInt();
        this.isClassics = in.readInt();
        this.squadTime = in.readString();
        this.heroListPlus = in.createTypedArrayList(HeroPositionBean.CREATOR);
    }

    /**
     * Parcel looks up this field by name when unparcelling, so it must stay public, static and
     * named CREATOR; newArray serves typed array reads.
     */
    public static final Creator<RecommendFormationBean> CREATOR = new Creator<RecommendFormationBean>() {
        @Override
        public RecommendFormationBean createFromParcel(Parcel source) {
            return new RecommendFormationBean(source);
        }

        @Override
        public RecommendFormationBean[] newArray(int size) {
            return new RecommendFormationBean[size];
        }
    };
}
