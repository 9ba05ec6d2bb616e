/*
 * Holds one post as the server sends it, including its author and its chosen comments, and passes
 * it between screens as a Parcelable. writeToParcel and the Parcel constructor handle all twenty
 * fields in the same order. A field that is added, removed or moved must change at the same
 * position in both methods, or every later field is misread. The author is parceled through
 * UserBean's own Parcelable code, and the comments through ChoiceCommentBean.CREATOR.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One post (article or video) of the home lists and its detail page.
 */
public class InformationBean implements Parcelable {

    private long messageId;
    private String title;
    private String briefIntroduction;
    private String content;
    private String pic;
    private List<String> imgList;
    private String mediaType;
    private String videoLinkUrl;
    private String forwardUrl;
    /**
     * An Integer instead of an int, so a missing action type stays null. That is why it is
     * parceled with writeValue and readValue instead of writeInt.
     */
    private Integer actionType;
    private int approveState;
    private int boardType;
    private String categoryName;
    private int comments;
    private int hits;
    private long createTime;
    private int uiPattern;
    /**
     * Parceled as a single byte: 1 for true, 0 for false.
     */
    private boolean isHot;
    private UserBean user;
    /**
     * Parceled as a typed list, so every element must be a ChoiceCommentBean.
     */
    private List<ChoiceCommentBean> excellentComments;

    public InformationBean() {
    }

    public long getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public String getContent() {
        return content;
    }

    public String getPic() {
        return pic;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getVideoLinkUrl() {
        return videoLinkUrl;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public Integer getActionType() {
        return actionType;
    }

    public int getApproveState() {
        return approveState;
    }

    public int getBoardType() {
        return boardType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getComments() {
        return comments;
    }

    public int getHits() {
        return hits;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getUiPattern() {
        return uiPattern;
    }

    public boolean isHot() {
        return isHot;
    }

    public UserBean getUser() {
        return user;
    }

    public List<ChoiceCommentBean> getExcellentComments() {
        return excellentComments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.messageId);
        dest.writeString(this.title);
        dest.writeString(this.briefIntroduction);
        dest.writeString(this.content);
        dest.writeString(this.pic);
        // writeStringList writes -1 for a null list, and createStringArrayList turns that back
        // into null, so a missing image list stays missing.
        dest.writeStringList(this.imgList);
        dest.writeString(this.mediaType);
        dest.writeString(this.videoLinkUrl);
        dest.writeString(this.forwardUrl);
        dest.writeValue(this.actionType);
        dest.writeInt(this.approveState);
        dest.writeInt(this.boardType);
        dest.writeString(this.categoryName);
        dest.writeInt(this.comments);
        dest.writeInt(this.hits);
        dest.writeLong(this.createTime);
        dest.writeInt(this.uiPattern);
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        // writeParcelable records the class name, which lets readParcelable rebuild the UserBean
        // with its class loader. A null user is written and read back as null.
        dest.writeParcelable(this.user, flags);
        // writeTypedList omits the class names, so the reader must supply the creator, as
        // createTypedArrayList does below.
        dest.writeTypedList(this.excellentComments);
    }

    protected InformationBean(Parcel in) {
        this.messageId = in.readLong();
        this.title = in.readString();
        this.briefIntroduction = in.readString();
        this.content = in.readString();
        this.pic = in.readString();
        this.imgList = in.createStringArrayList();
        this.mediaType = in.readString();
        this.videoLinkUrl = in.readString();
        this.forwardUrl = in.readString();
        // Read as a general value and cast back to Integer. A null written by writeValue reads
        // back as null.
        this.actionType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.approveState = in.readInt();
        this.boardType = in.readInt();
        this.categoryName = in.readString();
        this.comments = in.readInt();
        this.hits = in.readInt();
        this.createTime = in.readLong();
        this.uiPattern = in.readInt();
        // Any nonzero byte reads as true.
        this.isHot = in.readByte() != 0;
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.excellentComments = in.createTypedArrayList(ChoiceCommentBean.CREATOR);
    }

    public static final Creator<InformationBean> CREATOR = new Creator<InformationBean>() {
        @Override
        public InformationBean createFromParcel(Parcel source) {
            return new InformationBean(source);
        }

        @Override
        public InformationBean[] newArray(int size) {
            return new InformationBean[size];
        }
    };

    /**
     * A chosen (excellent) comment shown under a post.
     */
    public static class ChoiceCommentBean implements Parcelable {

        private String nickname;
        private String commentContent;
        private String userHeadPortrait;

        public ChoiceCommentBean() {
        }

        public String getNickname() {
            return nickname;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getUserHeadPortrait() {
            return userHeadPortrait;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nickname);
            dest.writeString(this.commentContent);
            dest.writeString(this.userHeadPortrait);
        }

        /**
         * Reads nickname, content and portrait in the same order writeToParcel wrote them.
         */
        protected ChoiceCommentBean(Parcel in) {
            this.nickname = in.readString();
            this.commentContent = in.readString();
            this.userHeadPortrait = in.readString();
        }

        public static final Creator<ChoiceCommentBean> CREATOR = new Creator<ChoiceCommentBean>() {
            @Override
            public ChoiceCommentBean createFromParcel(Parcel source) {
                return new ChoiceCommentBean(source);
            }

            @Override
            public ChoiceCommentBean[] newArray(int size) {
                return new ChoiceCommentBean[size];
            }
        };
    }
}
