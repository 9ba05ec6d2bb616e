/*
 * Groups a user's daily task state: support, ad video, invite and egg task objects plus a calory
 * count. Getters and setters only move fields. writeToParcel writes the four nested objects with
 * writeParcelable and the count as an int in one sequence, and the Parcel constructor reads them
 * back in that same sequence, passing each class's loader so the nested objects can be rebuilt.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FixedTaskBean implements Parcelable {

    @Override
    public String toString() {
        return "FixedTaskBean{" +
                "acquireSupport=" + acquireSupport +
                ", watchADVideo=" + watchADVideo +
                ", inviteRegistry=" + inviteRegistry +
                ", caloryNum=" + caloryNum +
                ", openEgg=" + openEgg +
                '}';
    }

    private AcquireSupport acquireSupport;
    private WatchADVideoBean watchADVideo;
    private InviteRegistry inviteRegistry;
    private int caloryNum;
    private OpenEgg openEgg;

    public void setAcquireSupport(AcquireSupport acquireSupport) {
        this.acquireSupport = acquireSupport;
    }

    public AcquireSupport getAcquireSupport() {
        return acquireSupport;
    }

    public void setWatchADVideo(WatchADVideoBean watchADVideo) {
        this.watchADVideo = watchADVideo;
    }

    public WatchADVideoBean getWatchADVideo() {
        return watchADVideo;
    }

    public void setInviteRegistry(InviteRegistry inviteRegistry) {
        this.inviteRegistry = inviteRegistry;
    }

    public InviteRegistry getInviteRegistry() {
        return inviteRegistry;
    }

    public void setCaloryNum(int caloryNum) {
        this.caloryNum = caloryNum;
    }

    public int getCaloryNum() {
        return caloryNum;
    }

    public void setOpenEgg(OpenEgg openEgg) {
        this.openEgg = openEgg;
    }

    public OpenEgg getOpenEgg() {
        return openEgg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int caloryNum sits between inviteRegistry and openEgg in the Parcel; the constructor
     * must read it at that same point.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the class name before the object, and a null task is written as a
        // null name that reads back as null.
        dest.writeParcelable(this.acquireSupport, flags);
        dest.writeParcelable(this.watchADVideo, flags);
        dest.writeParcelable(this.inviteRegistry, flags);
        dest.writeInt(this.caloryNum);
        dest.writeParcelable(this.openEgg, flags);
    }

    public FixedTaskBean() {
    }

    /**
     * Each readParcelable gets the loader of the expected class so the class name stored in the
     * Parcel can be resolved.
     */
    protected FixedTaskBean(Parcel in) {
        this.acquireSupport = in.readParcelable(AcquireSupport.class.getClassLoader());
        this.watchADVideo = in.readParcelable(WatchADVideoBean.class.getClassLoader());
        this.inviteRegistry = in.readParcelable(InviteRegistry.class.getClassLoader());
        this.caloryNum = in.readInt();
        this.openEgg = in.readParcelable(OpenEgg.class.getClassLoader());
    }

    public static final Creator<FixedTaskBean> CREATOR = new Creator<FixedTaskBean>() {
        @Override
        public FixedTaskBean createFromParcel(Parcel source) {
            return new FixedTaskBean(source);
        }

        @Override
        public FixedTaskBean[] newArray(int size) {
            return new FixedTaskBean[size];
        }
    };
}
