/*
 * Describes one synergy (羁绊) with its tiers, filled by setters and passed between components
 * through a Parcel. writeToParcel and the Parcel constructor share one field order that both must
 * keep. The class also acts as a Comparator that ranks synergies by currentLevelNum, highest
 * first. Because compare reads only that count, callers must set the counts before sorting.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Describe: 羁绊
 */
public class DotaFetterBean implements Parcelable, Comparator<DotaFetterBean> {

    //5种数据类型 白色普通，绿色魔法，蓝色稀有，紫色传奇，金色史诗
    private String fetterColor;
    private int fetterId;
    private String fetterName;
    private String fetterTime;
    private List<Level> levelPlus;
    /**
     * Plain int flags: occupationOrRace is 0 or 1 and isLate is 1 while released, per their
     * comments. Nothing in this class checks these ranges.
     */
    private int occupationOrRace;// 0职业， 1种族
    private boolean isTrigger;// 是否触发
    /**
     * needLevelNum and currentLevelNum come only from setters. isTrigger is stored separately and
     * never computed from them here, so whoever changes a count must also update the flag.
     */
    private int needLevelNum;// 需要的等级数量
    private int currentLevelNum;// 当前等级数量
    private int isLate;//判断是否发行中 1:发行中

    public int getIsLate() {
        return isLate;
    }

    public void setIsLate(int isLate) {
        this.isLate = isLate;
    }

    public int getCurrentLevelNum() {
        return currentLevelNum;
    }

    public void setCurrentLevelNum(int currentLevelNum) {
        this.currentLevelNum = currentLevelNum;
    }

    public int getNeedLevelNum() {
        return needLevelNum;
    }

    public void setNeedLevelNum(int needLevelNum) {
        this.needLevelNum = needLevelNum;
    }

    public boolean isTrigger() {
        return isTrigger;
    }

    public void setTrigger(boolean trigger) {
        isTrigger = trigger;
    }

    public DotaFetterBean() {
    }

    public void setFetterColor(String fetterColor) {
        this.fetterColor = fetterColor;
    }

    public String getFetterColor() {
        return fetterColor;
    }

    public void setFetterId(int fetterId) {
        this.fetterId = fetterId;
    }

    public int getFetterId() {
        return fetterId;
    }

    public void setFetterName(String fetterName) {
        this.fetterName = fetterName;
    }

    public String getFetterName() {
        return fetterName;
    }

    public void setFetterTime(String fetterTime) {
        this.fetterTime = fetterTime;
    }

    public String getFetterTime() {
        return fetterTime;
    }

    public void setLevelPlus(List<Level> levelPlus) {
        this.levelPlus = levelPlus;
    }

    public List<Level> getLevelPlus() {
        return levelPlus;
    }

    public void setOccupationOrRace(int occupationOrRace) {
        this.occupationOrRace = occupationOrRace;
    }

    public int getOccupationOrRace() {
        return occupationOrRace;
    }


    @Override
    public String toString() {
        return "DotaFetterBean{" +
                "fetterColor='" + fetterColor + '\'' +
                ", fetterId=" + fetterId +
                ", fetterName='" + fetterName + '\'' +
                ", fetterTime='" + fetterTime + '\'' +
                ", levelPlus=" + levelPlus +
                ", occupationOrRace=" + occupationOrRace +
                ", isTrigger=" + isTrigger +
                ", needLevelNum=" + needLevelNum +
                ", currentLevelNum=" + currentLevelNum +
                ", isLate=" + isLate +
                '}';
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as the Parcel constructor reads: colour, id, name, time, tier list, type, trigger
     * byte, then the three ints. Changing one side without the other shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fetterColor);
        dest.writeInt(this.fetterId);
        dest.writeString(this.fetterName);
        dest.writeString(this.fetterTime);
        // writeList tags each element with its type, so the reading side passes Level's class
        // loader to rebuild the elements.
        dest.writeList(this.levelPlus);
        dest.writeInt(this.occupationOrRace);
        dest.writeByte(this.isTrigger ? (byte) 1 : (byte) 0);
        dest.writeInt(this.needLevelNum);
        dest.writeInt(this.currentLevelNum);
        dest.writeInt(this.isLate);
    }

    protected DotaFetterBean(Parcel in) {
        this.fetterColor = in.readString();
        this.fetterId = in.readInt();
        this.fetterName = in.readString();
        this.fetterTime = in.readString();
        // readList adds into the list it is given, so an empty ArrayList must exist first, and the
        // field always ends up as a new list object.
        this.levelPlus = new ArrayList<Level>();
        in.readList(this.levelPlus, Level.class.getClassLoader());
        this.occupationOrRace = in.readInt();
        this.isTrigger = in.readByte() != 0;
        this.needLevelNum = in.readInt();
        this.currentLevelNum = in.readInt();
        this.isLate = in.readInt();
    }

    public static final Creator<DotaFetterBean> CREATOR = new Creator<DotaFetterBean>() {
        @Override
        public DotaFetterBean createFromParcel(Parcel source) {
            return new DotaFetterBean(source);
        }

        @Override
        public DotaFetterBean[] newArray(int size) {
            return new DotaFetterBean[size];
        }
    };

    /**
     * Uses only its two arguments, never this object's fields, so any instance can be passed as
     * the comparator. With counts 3 and 5, it returns 5 - 3 = 2, so the one with 5 sorts first.
     * Equal counts return 0 and keep their order under a stable sort.
     */
    @Override
    public int compare(DotaFetterBean o1, DotaFetterBean o2) {
        return o2.getCurrentLevelNum() - o1.getCurrentLevelNum();
    }
}
