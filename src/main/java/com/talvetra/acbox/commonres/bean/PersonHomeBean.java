/*
 * Holds the data for a user's personal home page. It carries the user id, a nested UserBean, like,
 * fan and follow counts, the follow state, a long calorie total and a list of TitleBean entries.
 * writeToParcel and the protected constructor share one field order, with the title list last.
 * TitleBean is a nested Parcelable that the list is rebuilt from through its own CREATOR.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 个人主页
 */
public class PersonHomeBean implements Parcelable {

    /**
     * Boxed so it can be null, and parcelled with writeValue so that null survives the trip.
     */
    private Long userId;

    private UserBean user;

    /**
     * 获赞数
     */
    private int toSupports;

    /**
     * 粉丝数量
     */
    private int fans;

    /**
     * 关注数量
     */
    private int attentions;

    private int attentionState;

    /**
     * 发起人收获的卡路里
     */
    private long calorie;

    public List<TitleBean> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<TitleBean> titleList) {
        this.titleList = titleList;
    }

    /**
     * May be null. The parcel format keeps null distinct from an empty list.
     */
    private List<TitleBean> titleList;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getToSupports() {
        return toSupports;
    }

    public void setToSupports(int toSupports) {
        this.toSupports = toSupports;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getAttentions() {
        return attentions;
    }

    public void setAttentions(int attentions) {
        this.attentions = attentions;
    }

    public int getAttentionState() {
        return attentionState;
    }

    public void setAttentionState(int attentionState) {
        this.attentionState = attentionState;
    }

    public long getCalorie() {
        return calorie;
    }

    public void setCalorie(long calorie) {
        this.calorie = calorie;
    }

    public PersonHomeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The tagged write of the Long comes first, so the reader must start with readValue.
        dest.writeValue(this.userId);
        // A null user is recorded as such and read back as null. The flags are forwarded to
        // UserBean.
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.toSupports);
        dest.writeInt(this.fans);
        dest.writeInt(this.attentions);
        dest.writeInt(this.attentionState);
        // calorie is a long, so it takes 8 bytes and must be read with readLong, not readInt.
        dest.writeLong(this.calorie);
        // writeTypedList writes the element count, then each TitleBean. A null list is written as
        // a count of -1 with no elements.
        dest.writeTypedList(this.titleList);
    }

    protected PersonHomeBean(Parcel in) {
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.toSupports = in.readInt();
        this.fans = in.readInt();
        this.attentions = in.readInt();
        this.attentionState = in.readInt();
        this.calorie = in.readLong();
        // A count of -1 gives back a null list. Otherwise a new ArrayList is filled element by
        // element through TitleBean.CREATOR.
        this.titleList = in.createTypedArrayList(TitleBean.CREATOR);
    }

    public static final Creator<PersonHomeBean> CREATOR = new Creator<PersonHomeBean>() {
        @Override
        public PersonHomeBean createFromParcel(Parcel source) {
            return new PersonHomeBean(source);
        }

        @Override
        public PersonHomeBean[] newArray(int size) {
            return new PersonHomeBean[size];
        }
    };

    /**
     * Declared static, so its CREATOR can be reached as PersonHomeBean.TitleBean.CREATOR without
     * an outer instance. It holds an ornament id and a name and parcels them as one int followed
     * by one string.
     */
    public static class TitleBean implements Parcelable {
        private int ornamentId;
        private String name;

        public int getOrnamentId() {
            return ornamentId;
        }

        public void setOrnamentId(int ornamentId) {
            this.ornamentId = ornamentId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public TitleBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ornamentId);
            dest.writeString(this.name);
        }

        /**
         * Reads the int before the string, matching the order in writeToParcel.
         */
        protected TitleBean(Parcel in) {
            this.ornamentId = in.readInt();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<TitleBean> CREATOR = new Parcelable.Creator<TitleBean>() {
            @Override
            public TitleBean createFromParcel(Parcel source) {
                return new TitleBean(source);
            }

            @Override
            public TitleBean[] newArray(int size) {
                return new TitleBean[size];
            }
        };
    }
}
