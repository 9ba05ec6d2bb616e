/*
 * Holds a list of banner slide entries and moves it through a Parcel. The outer class writes the
 * list with writeList, which stores each ItemsBean through its own writeToParcel, and the Parcel
 * constructor fills a fresh ArrayList using ItemsBean's class loader so the nested CREATOR can be
 * found. ItemsBean carries the per-slide data, including nullable Long and Integer fields sent
 * with writeValue.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BannerBean implements Parcelable {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null items is written as length -1; readList then adds nothing, so the receiver gets
        // an empty list rather than null.
        dest.writeList(this.items);
    }

    public BannerBean() {
    }

    protected BannerBean(Parcel in) {
        // The list is created before readList fills it, so after a Parcel round trip items is
        // never null.
        this.items = new ArrayList<ItemsBean>();
        in.readList(this.items, ItemsBean.class.getClassLoader());
    }

    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel source) {
            return new BannerBean(source);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };

    /**
     * Nested Parcelable for one slide; BannerBean's list relies on its CREATOR, reached through
     * the class loader passed to readList.
     */
    public static class ItemsBean implements Parcelable {

        private int slidePictureId;
        private String name;
        private String path;
        private String linkMessageUrl;
        private long createTime;
        /**
         * Reached through two accessor pairs, isCurrentUse/setCurrentUse and
         * isIsCurrentUse/setIsCurrentUse, which read and write this same field.
         */
        private boolean isCurrentUse;
        private int sort;
        /**
         * linkMessageId and actionType are boxed so they can be null; both are written with
         * writeValue and cast back on read.
         */
        private Long linkMessageId;
        private String mediaType;
        private Integer actionType;
        private String forwardUrl;

        @Override
        public String toString() {
            return "ItemsBean{" +
                    "slidePictureId=" + slidePictureId +
                    ", name='" + name + '\'' +
                    ", path='" + path + '\'' +
                    ", linkMessageUrl='" + linkMessageUrl + '\'' +
                    ", createTime=" + createTime +
                    ", isCurrentUse=" + isCurrentUse +
                    ", sort=" + sort +
                    ", linkMessageId=" + linkMessageId +
                    ", mediaType='" + mediaType + '\'' +
                    ", actionType=" + actionType +
                    ", forwardUrl='" + forwardUrl + '\'' +
                    '}';
        }

        public boolean isCurrentUse() {
            return isCurrentUse;
        }

        public void setCurrentUse(boolean currentUse) {
            isCurrentUse = currentUse;
        }

        public Integer getActionType() {
            return actionType;
        }

        public void setActionType(Integer actionType) {
            this.actionType = actionType;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }

        public int getSlidePictureId() {
            return slidePictureId;
        }

        public void setSlidePictureId(int slidePictureId) {
            this.slidePictureId = slidePictureId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getLinkMessageUrl() {
            return linkMessageUrl;
        }

        public void setLinkMessageUrl(String linkMessageUrl) {
            this.linkMessageUrl = linkMessageUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public boolean isIsCurrentUse() {
            return isCurrentUse;
        }

        public void setIsCurrentUse(boolean isCurrentUse) {
            this.isCurrentUse = isCurrentUse;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public Long getLinkMessageId() {
            return linkMessageId;
        }

        public void setLinkMessageId(Long linkMessageId) {
            this.linkMessageId = linkMessageId;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public ItemsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.slidePictureId);
            dest.writeString(this.name);
            dest.writeString(this.path);
            dest.writeString(this.linkMessageUrl);
            dest.writeLong(this.createTime);
            // Stored as byte 1 or 0 and read back as true for any non-zero byte.
            dest.writeByte(this.isCurrentUse ? (byte) 1 : (byte) 0);
            dest.writeInt(this.sort);
            // writeValue prefixes a type tag, so a null Long round-trips as null rather than 0.
            dest.writeValue(this.linkMessageId);
            dest.writeString(this.mediaType);
            dest.writeValue(this.actionType);
            dest.writeString(this.forwardUrl);
        }

        /**
         * Field order here must match writeToParcel exactly: int, three strings, long, byte, int,
         * Long value, string, Integer value, string. Reading out of order would shift every
         * following field.
         */
        protected ItemsBean(Parcel in) {
            this.slidePictureId = in.readInt();
            this.name = in.readString();
            this.path = in.readString();
            this.linkMessageUrl = in.readString();
            this.createTime = in.readLong();
            this.isCurrentUse = in.readByte() != 0;
            this.sort = in.readInt();
            // The cast expects a Long or null at this position, which holds while writeToParcel
            // writes linkMessageId here.
            this.linkMessageId = (Long) in.readValue(Long.class.getClassLoader());
            this.mediaType = in.readString();
            this.actionType = (Integer) in.readValue(Integer.class.getClassLoader());
            this.forwardUrl = in.readString();
        }

        /**
         * Found when BannerBean's readList meets an ItemsBean element, to rebuild each slide
         * through the Parcel constructor.
         */
        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel source) {
                return new ItemsBean(source);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };
    }
}
