/*
 * Holds one hero's data (name, images, skill text, cost, release flag and the strings in
 * heroFetterPlus) and moves it between Android components through a Parcel. writeToParcel and the
 * Parcel constructor walk the fields in one shared order, which is not the declaration order. The
 * class also acts as a Comparator that sorts heroes by heroCost, cheapest first. Because compare
 * reads nothing from the instance it is called on, a new DotaHeroBean() is enough to sort a list.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;
import java.util.List;

public class DotaHeroBean implements Parcelable, Comparator<DotaHeroBean> {
    //英雄ID
    private int heroId;
    //英雄名字
    private String heroName;
    //英雄简称
    private String heroNick;
    //英雄技能图
    private String skillImage;
    //英雄图
    private String heroImage;
    //唯一识别Key
    private String imageKey;
    //英雄技能
    private String heroSkill;
    //英雄花费
    private int heroCost;
    //英雄类型
    private String heroTime;
    //技能描述
    private String heroSkillContent;
    //英雄背景故事
    private String heroBackstory;
    //页面所在配图
    private String surfacePlot;
    // 是否发行
    private int isLate;
    //所需条件数据
    private List<String> heroFetterPlus;
    /**
     * Declared last and without a description, but it goes into the Parcel before heroFetterPlus.
     * The Parcel order, not the declaration order, is what the reading constructor must match.
     */
    private String heroLocation;

    /**
     * Leaves every field at its default (0, null), so anything not set afterwards stays empty
     * until a setter fills it.
     */
    public DotaHeroBean() {
    }

    public int getHeroId() {
        return heroId;
    }

    public void setHeroId(int heroId) {
        this.heroId = heroId;
    }

    public String getHeroName() {
        return heroName;
    }

    public void setHeroName(String heroName) {
        this.heroName = heroName;
    }

    public String getSkillImage() {
        return skillImage;
    }

    public void setSkillImage(String skillImage) {
        this.skillImage = skillImage;
    }

    public String getHeroImage() {
        return heroImage;
    }

    public void setHeroImage(String heroImage) {
        this.heroImage = heroImage;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getHeroSkill() {
        return heroSkill;
    }

    public void setHeroSkill(String heroSkill) {
        this.heroSkill = heroSkill;
    }

    public int getHeroCost() {
        return heroCost;
    }

    public void setHeroCost(int heroCost) {
        this.heroCost = heroCost;
    }

    public String getHeroTime() {
        return heroTime;
    }

    public void setHeroTime(String heroTime) {
        this.heroTime = heroTime;
    }

    public String getHeroSkillContent() {
        return heroSkillContent;
    }

    public void setHeroSkillContent(String heroSkillContent) {
        this.heroSkillContent = heroSkillContent;
    }

    public String getHeroBackstory() {
        return heroBackstory;
    }

    public void setHeroBackstory(String heroBackstory) {
        this.heroBackstory = heroBackstory;
    }

    public String getHeroLocation() {
        return heroLocation;
    }

    public void setHeroLocation(String heroLocation) {
        this.heroLocation = heroLocation;
    }

    public List<String> getHeroFetterPlus() {
        return heroFetterPlus;
    }

    public void setHeroFetterPlus(List<String> heroFetterPlus) {
        this.heroFetterPlus = heroFetterPlus;
    }

    public String getHeroNick() {
        return heroNick;
    }

    public void setHeroNick(String heroNick) {
        this.heroNick = heroNick;
    }

    public int getIsLate() {
        return isLate;
    }

    public void setIsLate(int isLate) {
        this.isLate = isLate;
    }

    public String getSurfacePlot() {
        return surfacePlot;
    }

    public void setSurfacePlot(String surfacePlot) {
        this.surfacePlot = surfacePlot;
    }

    /**
     * Lists all fifteen fields in Parcel order, with heroFetterPlus last.
     */
    @Override
    public String toString() {
        return "DotaHeroBean{" +
                "heroId=" + heroId +
                ", heroName='" + heroName + '\'' +
                ", heroNick='" + heroNick + '\'' +
                ", skillImage='" + skillImage + '\'' +
                ", heroImage='" + heroImage + '\'' +
                ", imageKey='" + imageKey + '\'' +
                ", heroSkill='" + heroSkill + '\'' +
                ", heroCost=" + heroCost +
                ", heroTime='" + heroTime + '\'' +
                ", heroSkillContent='" + heroSkillContent + '\'' +
                ", heroBackstory='" + heroBackstory + '\'' +
                ", surfacePlot='" + surfacePlot + '\'' +
                ", isLate=" + isLate +
                ", heroLocation='" + heroLocation + '\'' +
                ", heroFetterPlus=" + heroFetterPlus +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any of the strings may be null: writeString records null and readString gives it back as
     * null. The ints come back exactly as written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.heroId);
        dest.writeString(this.heroName);
        dest.writeString(this.heroNick);
        dest.writeString(this.skillImage);
        dest.writeString(this.heroImage);
        dest.writeString(this.imageKey);
        dest.writeString(this.heroSkill);
        dest.writeInt(this.heroCost);
        dest.writeString(this.heroTime);
        dest.writeString(this.heroSkillContent);
        dest.writeString(this.heroBackstory);
        dest.writeString(this.surfacePlot);
        dest.writeInt(this.isLate);
        dest.writeString(this.heroLocation);
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null. Otherwise the reader gets a new ArrayList with the same strings in the same order.
        dest.writeStringList(this.heroFetterPlus);
    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it. One read out of place would
     * hand every later field the wrong bytes, for example a string read where heroCost's int sits.
     */
    protected DotaHeroBean(Parcel in) {
        this.heroId = in.readInt();
        this.heroName = in.readString();
        this.heroNick = in.readString();
        this.skillImage = in.readString();
        this.heroImage = in.readString();
        this.imageKey = in.readString();
        this.heroSkill = in.readString();
        this.heroCost = in.readInt();
        this.heroTime = in.readString();
        this.heroSkillContent = in.readString();
        this.heroBackstory = in.readString();
        this.surfacePlot = in.readString();
        this.isLate = in.readInt();
        this.heroLocation = in.readString();
        this.heroFetterPlus = in.createStringArrayList();
    }

    /**
     * Android finds this static field by name to rebuild heroes from a Parcel and to create typed
     * arrays of them.
     */
    public static final Creator<DotaHeroBean> CREATOR = new Creator<DotaHeroBean>() {
        @Override
        public DotaHeroBean createFromParcel(Parcel source) {
            return new DotaHeroBean(source);
        }

        @Override
        public DotaHeroBean[] newArray(int size) {
            return new DotaHeroBean[size];
        }
    };

    /**
     * Returns a negative number when o1 is cheaper. Costs 1 and 3 give 1 - 3 = -2, so the cost-1
     * hero sorts first. Equal costs give 0 and keep their order under a stable sort.
     */
    @Override
    public int compare(DotaHeroBean o1, DotaHeroBean o2) {
        return o1.getHeroCost() - o2.getHeroCost();
    }
}
