/*
 * Describes an app release entry: id, description, publish time, version label, type, download
 * link and a serial number. writeToParcel and the Parcel constructor walk the seven fields in one
 * fixed order, int, string, long, string, int, string, int, so the two must be edited together.
 * All fields are primitives or Strings, so there are no nullable boxed values needing writeValue
 * tags.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AppVersionBean implements Parcelable {

    private int androidVersionId;
    private String description;
    /**
     * A long, written with writeLong and read with readLong; pairing it with an int call on either
     * side would shift every later field out of place.
     */
    private long publishTime;
    private String latestVersion;
    private int type;
    private String downloadUrl;
    /**
     * serial is last in both writeToParcel and the Parcel constructor, so a new field placed after
     * it must be added at that end on both sides.
     */
    private int serial;

    public AppVersionBean() {
    }

    @Override
    public String toString() {
        return "AppVersionBean{" +
                "androidVersionId=" + androidVersionId +
                ", description='" + description + '\'' +
                ", publishTime=" + publishTime +
                ", latestVersion='" + latestVersion + '\'' +
                ", type=" + type +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", serial=" + serial +
                '}';
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public int getAndroidVersionId() {
        return androidVersionId;
    }

    public void setAndroidVersionId(int androidVersionId) {
        this.androidVersionId = androidVersionId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.androidVersionId);
        dest.writeString(this.description);
        dest.writeLong(this.publishTime);
        dest.writeString(this.latestVersion);
        dest.writeInt(this.type);
        dest.writeString(this.downloadUrl);
        dest.writeInt(this.serial);
    }

    /**
     * Reads the fields back strictly in write order; strings that were null come back as null from
     * readString.
     */
    protected AppVersionBean(Parcel in) {
        this.androidVersionId = in.readInt();
        this.description = in.readString();
        this.publishTime = in.readLong();
        this.latestVersion = in.readString();
        this.type = in.readInt();
        this.downloadUrl = in.readString();
        this.serial = in.readInt();
    }

    public static final Creator<AppVersionBean> CREATOR = new Creator<AppVersionBean>() {
        @Override
        public AppVersionBean createFromParcel(Parcel source) {
            return new AppVersionBean(source);
        }

        @Override
        public AppVersionBean[] newArray(int size) {
            return new AppVersionBean[size];
        }
    };
}
