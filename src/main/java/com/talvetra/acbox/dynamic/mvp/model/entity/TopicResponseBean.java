/*
 * Response wrapper for a topic list request, carrying a status code, message and list of
 * TopicBean, and able to travel between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must read and write the fields in the same order (int, string, byte, typed
 * list). Otherwise the unpacked values come back shifted.
 */
package com.talvetra.acbox.dynamic.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvetra.acbox.commonres.bean.TopicBean;

import java.util.List;

public class TopicResponseBean implements Parcelable {

    private int code;
    private String message;
    /**
     * Written to and read from the parcel, but isSuccess() does not read it.
     */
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

    /**
     * Derived only from the code: 200 gives true, and any other value, such as 404 or 0, gives
     * false.
     */
    public boolean isSuccess() {
        if (code == 200) {
            return true;
        }
        return false;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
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
        // A boolean is stored as one byte (1 or 0), because Parcel is written here with writeByte
        // and read back with readByte.
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.result);
    }

    public TopicResponseBean() {
    }

    protected TopicResponseBean(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        this.isSuccess = in.readByte() != 0;
        // Rebuilds the list through TopicBean.CREATOR, matching the writeTypedList call on the
        // write side.
        this.result = in.createTypedArrayList(TopicBean.CREATOR);
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel and to allocate typed
     * arrays.
     */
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
