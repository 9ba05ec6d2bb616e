/*
 * Holds one squad record (names, counters, flags, author, hero placements and tags) and passes it
 * between Android components as a Parcelable. Data comes in through the setters or the Parcel
 * constructor, and goes out through the getters, toString and writeToParcel. A Parcel is read back
 * by position, so writeToParcel and the protected Parcel constructor must handle the same fields
 * in the same order with matching types. CREATOR is what Android calls to rebuild an instance,
 * including when a FormationBeanN list is unparcelled. The week-hot flag is worked out again from
 * tags each time isWeekHot is called.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public class FormationBean implements Parcelable {

    private int squadId;
    private String updateTime;
    private String squadName;
    private String squadSupportId;
    private int squadSupport;
    private String commentName;
    private String commentContent;
    private int squadComment;
    private int isHot;
    private int gameType;
    private int isClassics;
    private long squadTime;
    private int visible;
    /**
     * Plain text, kept apart from heroListPlus. Both are parcelled on their own, and nothing here
     * keeps them in step.
     */
    private String heroList;
    private int userId;
    private String squadDescribe;
    private long storeId;
    /**
     * Written with writeParcelable and read with UserBean's class loader, so the object stored
     * here must be Parcelable.
     */
    private UserBean user;
    private List<HeroPositionBean> heroListPlus;
    private String commentPortrait;
    private int attentionState;
    /**
     * May be null. writeIntArray and createIntArray bring a null array back as null, and isWeekHot
     * treats null the same as empty.
     */
    private int[] tags;
    /**
     * Holds whatever isWeekHot last worked out or setWeekHot last stored. writeToParcel writes
     * this field as it is, without calling isWeekHot first.
     */
    private boolean isWeekHot;

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    /**
     * Arrays.toString prints the contents of tags rather than the array's identity. user and
     * heroListPlus print through their own toString.
     */
    @Override
    public String toString() {
        return "FormationBean{" +
                "squadId=" + squadId +
                ", updateTime='" + updateTime + '\'' +
                ", squadName='" + squadName + '\'' +
                ", squadSupportId='" + squadSupportId + '\'' +
                ", squadSupport=" + squadSupport +
                ", commentName='" + commentName + '\'' +
                ", commentContent='" + commentContent + '\'' +
                ", squadComment=" + squadComment +
                ", isHot=" + isHot +
                ", gameType=" + gameType +
                ", isClassics=" + isClassics +
                ", squadTime=" + squadTime +
                ", visible=" + visible +
                ", heroList='" + heroList + '\'' +
                ", userId=" + userId +
                ", squadDescribe='" + squadDescribe + '\'' +
                ", storeId=" + storeId +
                ", user=" + user +
                ", heroListPlus=" + heroListPlus +
                ", commentPortrait='" + commentPortrait + '\'' +
                ", attentionState=" + attentionState +
                ", tags=" + Arrays.toString(tags) +
                ", isWeekHot=" + isWeekHot +
                '}';
    }

    /**
     * Fields keep Java defaults (0, null, false) until the setters fill them in.
     */
    public FormationBean() {
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public int getSquadId() {
        return squadId;
    }

    public void setSquadId(int squadId) {
        this.squadId = squadId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSquadName() {
        return squadName;
    }

    public void setSquadName(String squadName) {
        this.squadName = squadName;
    }

    public String getSquadSupportId() {
        return squadSupportId;
    }

    public void setSquadSupportId(String squadSupportId) {
        this.squadSupportId = squadSupportId;
    }

    public int getSquadSupport() {
        return squadSupport;
    }

    public void setSquadSupport(int squadSupport) {
        this.squadSupport = squadSupport;
    }

    public String getCommentName() {
        return commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getSquadComment() {
        return squadComment;
    }

    public void setSquadComment(int squadComment) {
        this.squadComment = squadComment;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getIsClassics() {
        return isClassics;
    }

    public void setIsClassics(int isClassics) {
        this.isClassics = isClassics;
    }

    public long getSquadTime() {
        return squadTime;
    }

    public void setSquadTime(long squadTime) {
        this.squadTime = squadTime;
    }

    public String getHeroList() {
        return heroList;
    }

    public void setHeroList(String heroList) {
        this.heroList = heroList;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSquadDescribe() {
        return squadDescribe;
    }

    public void setSquadDescribe(String squadDescribe) {
        this.squadDescribe = squadDescribe;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<HeroPositionBean> getHeroListPlus() {
        return heroListPlus;
    }

    public void setHeroListPlus(List<HeroPositionBean> heroListPlus) {
        this.heroListPlus = heroListPlus;
    }

    public String getCommentPortrait() {
        return commentPortrait;
    }

    public void setCommentPortrait(String commentPortrait) {
        this.commentPortrait = commentPortrait;
    }

    public int getAttentionState() {
        return attentionState;
    }

    public void setAttentionState(int attentionState) {
        this.attentionState = attentionState;
    }

    /**
     * Returns the stored array itself, so a caller who changes its elements also changes what
     * isWeekHot reports next.
     */
    public int[] getTags() {
        return tags;
    }

    public void setTags(int[] tags) {
        this.tags = tags;
    }

    /**
     * Looks for any tag equal to 1 and sets the cached flag to true when one is found. Null or
     * empty tags reset it to false. Tags with no 1 leave the stored value as it was. Examples: {3,
     * 1} gives true, null or {} gives false, and {2} returns whatever setWeekHot or the parcel
     * last put there.
     */
    public boolean isWeekHot() {
        if (getTags() != null && getTags().length > 0) {
            for (int weekHotState : getTags()) {
                if (weekHotState == 1) {
                    isWeekHot = true;
                }
            }
        } else {
            isWeekHot = false;
        }
        return isWeekHot;
    }

    /**
     * Stores the flag directly, but a later isWeekHot call may overwrite it: null or empty tags
     * force false, and a tag of 1 forces true.
     */
    public void setWeekHot(boolean weekHot) {
        isWeekHot = weekHot;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the layout the Parcel constructor relies on. Any field added or
        // moved must be written at the same position it is read.
        dest.writeInt(this.squadId);
        dest.writeString(this.updateTime);
        dest.writeString(this.squadName);
        dest.writeString(this.squadSupportId);
        dest.writeInt(this.squadSupport);
        dest.writeString(this.commentName);
        dest.writeString(this.commentContent);
        dest.writeInt(this.squadComment);
        dest.writeInt(this.isHot);
        dest.writeInt(this.gameType);
        dest.writeInt(this.isClassics);
        dest.writeLong(this.squadTime);
        dest.writeInt(this.visible);
        dest.writeString(this.heroList);
        dest.writeInt(this.userId);
        dest.writeString(this.squadDescribe);
        dest.writeLong(this.storeId);
        // The flags are passed on so that user parcels under the same write conditions as this
        // bean.
        dest.writeParcelable(this.user, flags);
        // Each HeroPositionBean writes itself through its own writeToParcel. A null list is
        // written as a marker and read back as null by createTypedArrayList.
        dest.writeTypedList(this.heroListPlus);
        dest.writeString(this.commentPortrait);
        dest.writeInt(this.attentionState);
        dest.writeIntArray(this.tags);
        // A boolean is stored as one byte: 1 for true, 0 for false. The constructor reads back any
        // non-zero byte as true.
        dest.writeByte(isWeekHot ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A single mismatch shifts every
     * later read and corrupts the rest of the object.
     */
    protected FormationBean(Parcel in) {
        this.squadId = in.readInt();
        this.updateTime = in.readString();
        this.squadName = in.readString();
        this.squadSupportId = in.readString();
        this.squadSupport = in.readInt();
        this.commentName = in.readString();
        this.commentContent = in.readString();
        this.squadComment = in.readInt();
        this.isHot = in.readInt();
        this.gameType = in.readInt();
        this.isClassics = in.readInt();
        this.squadTime = in.readLong();
        this.visible = in.readInt();
        this.heroList = in.readString();
        this.userId = in.readInt();
        this.squadDescribe = in.readString();
        this.storeId = in.readLong();
        // UserBean's class loader lets readParcelable find the right class to rebuild the user.
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        // Rebuilds the list as an ArrayList, one element per HeroPositionBean.CREATOR call.
        this.heroListPlus = in.createTypedArrayList(HeroPositionBean.CREATOR);
        this.commentPortrait = in.readString();
        this.attentionState = in.readInt();
        this.tags = in.createIntArray();
        this.isWeekHot = in.readByte() != 0;
    }

    /**
     * Parcelable requires a public static final field with this name. Parcel.createTypedArrayList
     * and readParcelable look it up to rebuild instances.
     */
    public static final Creator<FormationBean> CREATOR = new Creator<FormationBean>() {
        @Override
        public FormationBean createFromParcel(Parcel source) {
            return new FormationBean(source);
        }

        @Override
        public FormationBean[] newArray(int size) {
            // Returns an array of the given size with every slot null. Android fills it in when it
            // unparcels arrays.
            return new FormationBean[size];
        }
    };
}
