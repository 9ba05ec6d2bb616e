/*
 * Models one notification message: its id, sender, recipient id, two category values, action type
 * and time, plus two nested Parcelable parts describing the target entity and the action taken.
 * EntityDescriptionBean and ActionDescriptionBean each parcel their own fields. The outer
 * writeToParcel embeds them with writeParcelable, so each is written as its class name followed by
 * its data and may be null. Reading repeats the same ten outer steps in the same order and
 * resolves each nested type with its own class loader. toString joins all fields into one readable
 * string.
 */
package com.talvetra.acbox.person.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvetra.acbox.commonres.bean.UserBean;

import java.util.List;

/***
 * 消息
 */
public class MessageBean implements Parcelable {

    /**
     * Boxed so the id may be null; it is written with writeValue, which carries a type tag.
     */
    private Long manageMessageId;
    private UserBean user;
    private Long toUserId;
    /**
     * Separate from categoryId further down; the two ints are parcelled and printed independently.
     */
    private int manageMessageCategoryId;
    private String manageMessageCategoryName;
    private EntityDescriptionBean entityDescription;
    private ActionDescriptionBean actionDescription;
    private int actionType;
    private int categoryId;
    /**
     * A primitive long, so an unset time parcels and prints as 0.
     */
    private long createTime;

    @Override
    public String toString() {
        // Calls toString on the user and on both nested beans. EntityDescriptionBean overrides
        // toString and ActionDescriptionBean does not, so the action part prints in the default
        // class-name-and-hash form.
        return "MessageBean{" +
                "manageMessageId=" + manageMessageId +
                ", user=" + user +
                ", toUserId=" + toUserId +
                ", manageMessageCategoryId=" + manageMessageCategoryId +
                ", manageMessageCategoryName='" + manageMessageCategoryName + '\'' +
                ", entityDescription=" + entityDescription +
                ", actionDescription=" + actionDescription +
                ", actionType=" + actionType +
                ", categoryId=" + categoryId +
                ", createTime=" + createTime +
                '}';
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }


    public Long getManageMessageId() {
        return manageMessageId;
    }

    public void setManageMessageId(Long manageMessageId) {
        this.manageMessageId = manageMessageId;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }


    public int getManageMessageCategoryId() {
        return manageMessageCategoryId;
    }

    public void setManageMessageCategoryId(int manageMessageCategoryId) {
        this.manageMessageCategoryId = manageMessageCategoryId;
    }

    public String getManageMessageCategoryName() {
        return manageMessageCategoryName;
    }

    public void setManageMessageCategoryName(String manageMessageCategoryName) {
        this.manageMessageCategoryName = manageMessageCategoryName;
    }

    public EntityDescriptionBean getEntityDescription() {
        return entityDescription;
    }

    public void setEntityDescription(EntityDescriptionBean entityDescription) {
        this.entityDescription = entityDescription;
    }

    public ActionDescriptionBean getActionDescription() {
        return actionDescription;
    }

    public void setActionDescription(ActionDescriptionBean actionDescription) {
        this.actionDescription = actionDescription;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public MessageBean() {
    }

    /**
     * Static nested Parcelable for the entity a message refers to: media type, ids, post and game
     * type, text content and images. It can be created and parcelled without an outer instance.
     */
    public static class EntityDescriptionBean implements Parcelable {

        private String mediaType;
        private Long entityId;
        private int postType;
        private int gameType;
        private Long entityDescriptionId;
        private String content;
        /**
         * Stays null through the round trip when null is written, because of writeStringList and
         * createStringArrayList.
         */
        private List<String> contentImageList;

        @Override
        public String toString() {
            return "EntityDescriptionBean{" +
                    "mediaType='" + mediaType + '\'' +
                    ", entityId=" + entityId +
                    ", postType=" + postType +
                    ", gameType=" + gameType +
                    ", entityDescriptionId=" + entityDescriptionId +
                    ", content='" + content + '\'' +
                    ", contentImageList=" + contentImageList +
                    '}';
        }

        public int getPostType() {
            return postType;
        }

        public void setPostType(int postType) {
            this.postType = postType;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public int getGameType() {
            return gameType;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }

        public Long getEntityId() {
            return entityId;
        }

        public void setEntityId(Long entityId) {
            this.entityId = entityId;
        }

        public Long getEntityDescriptionId() {
            return entityDescriptionId;
        }

        public void setEntityDescriptionId(Long entityDescriptionId) {
            this.entityDescriptionId = entityDescriptionId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getContentImageList() {
            return contentImageList;
        }

        public void setContentImageList(List<String> contentImageList) {
            this.contentImageList = contentImageList;
        }

        public EntityDescriptionBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven fields in a fixed order; the Parcel constructor below reads them back in the
            // same order.
            dest.writeString(this.mediaType);
            // Both Long ids go through writeValue so a null survives; postType and gameType fall
            // back to 0.
            dest.writeValue(this.entityId);
            dest.writeInt(this.postType);
            dest.writeInt(this.gameType);
            dest.writeValue(this.entityDescriptionId);
            dest.writeString(this.content);
            dest.writeStringList(this.contentImageList);
        }

        /**
         * Reached via CREATOR.createFromParcel when the outer constructor calls readParcelable for
         * this type.
         */
        protected EntityDescriptionBean(Parcel in) {
            this.mediaType = in.readString();
            this.entityId = (Long) in.readValue(Long.class.getClassLoader());
            this.postType = in.readInt();
            this.gameType = in.readInt();
            this.entityDescriptionId = (Long) in.readValue(Long.class.getClassLoader());
            this.content = in.readString();
            // Returns a new list, or null if null was written.
            this.contentImageList = in.createStringArrayList();
        }

        public static final Parcelable.Creator<EntityDescriptionBean> CREATOR = new Parcelable.Creator<EntityDescriptionBean>() {
            @Override
            public EntityDescriptionBean createFromParcel(Parcel source) {
                return new EntityDescriptionBean(source);
            }

            @Override
            public EntityDescriptionBean[] newArray(int size) {
                return new EntityDescriptionBean[size];
            }
        };
    }

    /**
     * Static nested Parcelable for the action part: comment text, comment images and an action id.
     */
    public static class ActionDescriptionBean implements Parcelable {

        private String commentContent;
        private List<String> commentImageList;
        private Long actionId;

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public List<String> getCommentImageList() {
            return commentImageList;
        }

        public void setCommentImageList(List<String> commentImageList) {
            this.commentImageList = commentImageList;
        }

        public Long getActionId() {
            return actionId;
        }

        public void setActionId(Long actionId) {
            this.actionId = actionId;
        }

        public ActionDescriptionBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // actionId is written first even though it is declared last; the reader follows this
            // write order, not the declaration order.
            dest.writeValue(this.actionId);
            dest.writeString(this.commentContent);
            dest.writeStringList(this.commentImageList);
        }

        protected ActionDescriptionBean(Parcel in) {
            this.actionId = (Long) in.readValue(Long.class.getClassLoader());
            this.commentContent = in.readString();
            this.commentImageList = in.createStringArrayList();
        }

        public static final Parcelable.Creator<ActionDescriptionBean> CREATOR = new Parcelable.Creator<ActionDescriptionBean>() {
            @Override
            public ActionDescriptionBean createFromParcel(Parcel source) {
                return new ActionDescriptionBean(source);
            }

            @Override
            public ActionDescriptionBean[] newArray(int size) {
                return new ActionDescriptionBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten fields: two nullable Longs through writeValue, the user and both nested beans
        // through writeParcelable, and the ints, the string and the time through fixed-type
        // writes.
        dest.writeValue(this.manageMessageId);
        dest.writeParcelable(this.user, flags);
        dest.writeValue(this.toUserId);
        dest.writeInt(this.manageMessageCategoryId);
        dest.writeString(this.manageMessageCategoryName);
        // Each nested bean is written with its class name, so a null description writes a null
        // marker and reads back as null.
        dest.writeParcelable(this.entityDescription, flags);
        dest.writeParcelable(this.actionDescription, flags);
        dest.writeInt(this.actionType);
        dest.writeInt(this.categoryId);
        dest.writeLong(this.createTime);
    }

    /**
     * Mirrors writeToParcel step by step; adding a field to one without the other shifts every
     * later read.
     */
    protected MessageBean(Parcel in) {
        this.manageMessageId = (Long) in.readValue(Long.class.getClassLoader());
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.toUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.manageMessageCategoryId = in.readInt();
        this.manageMessageCategoryName = in.readString();
        // Each nested class's loader is passed so readParcelable can find the CREATOR for the
        // class name stored in the parcel.
        this.entityDescription = in.readParcelable(EntityDescriptionBean.class.getClassLoader());
        this.actionDescription = in.readParcelable(ActionDescriptionBean.class.getClassLoader());
        this.actionType = in.readInt();
        this.categoryId = in.readInt();
        this.createTime = in.readLong();
    }

    /**
     * Creator here is Parcelable.Creator, usable unqualified because MessageBean implements
     * Parcelable; the framework looks up this public static field named CREATOR when unparcelling.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new MessageBean[size];
        }
    };
}
