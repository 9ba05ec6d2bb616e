/*
 * Response wrapper holding a status code, a message, a success flag and a list of TopicBean
 * results. Its Parcel write and read follow the same field order. isSuccess() computes its answer
 * from code, so the stored isSuccess field only travels through the Parcel.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopicResponseBean implements Parcelable{

    private int code;
    private String message;
    private boolean isSuccess;
    private List<TopicBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    // 由 code 推算, 不读取 isSuccess 字段
    public boolean isSuccess() {
        // Only exactly 200 counts. A code of 201 or 404 returns false, even after
        // setSuccess(true).
        if (code == 200) {
            return true;
        }
        return false;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public List<TopicBean> getResult() {
        return result;
    }

    public void setResult(List<TopicBean> result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // Stored as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.result);
    }

    public TopicResponseBean() {
    }

    protected TopicResponseBean(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        this.isSuccess = in.readByte() != 0;
        // Reads code, message, flag and list in the order writeToParcel wrote them. The list is
        // null when a null list was written.
        this.result = in.createTypedArrayList(TopicBean.CREATOR);
    }

    public static final Parcelable.Creator<TopicResponseBean> CREATOR = new Parcelable.Creator<TopicResponseBean>() {
        @Override
        public TopicResponseBean createFromParcel(Parcel source) {
            return new TopicResponseBean(source);
        }

        @Override
        public TopicResponseBean[] newArray(int size) {
            return new TopicResponseBean[size];
        }
    };
}
