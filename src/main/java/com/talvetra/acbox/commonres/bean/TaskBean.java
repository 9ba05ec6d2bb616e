/*
 * Carries a task response: a single FixedTaskBean result, a list of TaskItemBean results, status
 * fields, a message, a token and paging data, all parcelable as one object. writeToParcel writes
 * the two result fields first, then the scalars, then the page. The protected Parcel constructor
 * reads them back in that order through CREATOR. Success is judged from the code rather than from
 * the stored flag.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TaskBean implements Parcelable {

    /**
     * Package-private, like results, so classes in this package can set it without the setter.
     */
    FixedTaskBean result;
    private int state;
    private int code;
    private String message;
    private boolean isSuccess;
    private String token;
    List<TaskItemBean> results;
    private CallBackResponse.Page page;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.result, i);
        // writeList stores each item with its class name; the read side supplies TaskItemBean's
        // class loader to rebuild them.
        parcel.writeList(this.results);
        parcel.writeInt(this.state);
        parcel.writeInt(this.code);
        parcel.writeString(this.message);
        // The flag travels as a single byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        parcel.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        parcel.writeString(this.token);
        parcel.writeParcelable(this.page, i);

    }

    public TaskBean(){

    }

    protected TaskBean(Parcel parcel) {
        this.result = parcel.readParcelable(FixedTaskBean.class.getClassLoader());
        // readList fills a list passed in, so one is created first; a list written as null comes
        // back as an empty list.
        this.results = new ArrayList<TaskItemBean>();
        parcel.readList(this.results, TaskItemBean.class.getClassLoader());
        this.state = parcel.readInt();
        this.code = parcel.readInt();
        this.message = parcel.readString();
        this.isSuccess = parcel.readByte() != 0;
        this.token = parcel.readString();
        this.page = parcel.readParcelable(CallBackResponse.Page.class.getClassLoader());
    }

    public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {
        @Override
        public TaskBean createFromParcel(Parcel source) {
            return new TaskBean(source);
        }

        @Override
        public TaskBean[] newArray(int size) {
            return new TaskBean[size];
        }
    };

    public FixedTaskBean getResult() {
        return result;
    }

    public void setResult(FixedTaskBean result) {
        this.result = result;
    }

    public List<TaskItemBean> getResults() {
        return results;
    }

    public void setResults(List<TaskItemBean> results) {
        this.results = results;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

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
     * Returns true only when code equals 200; the isSuccess field set by setSuccess and parcelled
     * does not affect the result. For example, code 404 gives false even after setSuccess(true).
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public CallBackResponse.Page getPage() {
        return page;
    }

    public void setPage(CallBackResponse.Page page) {
        this.page = page;
    }

    public static Creator<TaskBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public String toString() {
        return "TaskBean{" +
                "result=" + result +
                ", results=" + results +
                ", state=" + state +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", isSuccess=" + isSuccess +
                ", token='" + token + '\'' +
                ", page=" + page +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
