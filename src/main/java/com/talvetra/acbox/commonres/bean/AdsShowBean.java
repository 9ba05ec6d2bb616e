/*
 * Response wrapper for the launch ad request, holding a status code, a message, a loosely typed
 * results payload and a boolean flag. Fields travel through a Parcel in the order code, message,
 * results, result, and the constructor reads them back in that same order.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdsShowBean implements Parcelable {

    private int code;
    private String message;
    /**
     * Declared as Object so the payload may take any shape; setResults only accepts a String, but
     * writeValue and readValue can carry any type Parcel supports.
     */
    private Object results;
    private boolean result;

    public AdsShowBean() {
    }

    @Override
    public String toString() {
        return "AdsShowBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", results='" + results + '\'' +
                ", result=" + result +
                '}';
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public Object getResults() {
        return results;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean getResult() {
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeValue(this.results);
        // The flag is stored as byte 1 or 0; the constructor treats any non-zero byte as true.
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
    }

    protected AdsShowBean(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // readValue uses AdsShowBean's class loader to rebuild whatever type writeValue tagged; a
        // null results comes back as null.
        this.results = in.readValue(AdsShowBean.class.getClassLoader());
        this.result = in.readByte() != 0;
    }

    public static final Creator<AdsShowBean> CREATOR = new Creator<AdsShowBean>() {
        @Override
        public AdsShowBean createFromParcel(Parcel source) {
            return new AdsShowBean(source);
        }

        @Override
        public AdsShowBean[] newArray(int size) {
            return new AdsShowBean[size];
        }
    };
}
