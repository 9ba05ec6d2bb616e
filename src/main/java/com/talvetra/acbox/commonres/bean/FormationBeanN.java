/*
 * Bundles a list of FormationBean results and a list of WishGiftBean entries with status fields
 * (state, code, message, token) and a page descriptor, and makes the whole bundle Parcelable. The
 * nested lists are written with writeTypedList and rebuilt with each element type's CREATOR, so
 * the parcel layout of FormationBean is embedded inside this one. Writing and reading must follow
 * the same order: results, wishList, state, code, message, the success byte, token, page.
 */
package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FormationBeanN implements Parcelable {

    private int state;
    private int code;
    private String message;
    private boolean isSuccess;
    private String token;
    private CallBackResponse.Page page;
    /**
     * These two lists are package-private, so classes in the same package can read and set them
     * without the accessors.
     */
    List<FormationBean> results;
    List<WishGiftBean> wishList;

    @Override
    public String toString() {
        return "FormationBeanN{" +
                "results=" + results +
                ", wishList=" + wishList +
                ", state=" + state +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", isSuccess=" + isSuccess +
                ", token='" + token + '\'' +
                ", page=" + page +
                '}';
    }

    public List<WishGiftBean> getWishList() {
        return wishList;
    }

    public void setWishList(List<WishGiftBean> wishList) {
        this.wishList = wishList;
    }

    public List<FormationBean> getResults() {
        return results;
    }

    public void setResults(List<FormationBean> results) {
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
     * Worked out from code alone: 200 gives true, any other code gives false. The isSuccess field
     * that goes through the parcel plays no part here.
     */
    public boolean isSuccess() {
        return code == 200;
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

    public FormationBeanN() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each FormationBean writes its full layout, including its user and hero list, inside this
        // parcel.
        dest.writeTypedList(this.results);
        dest.writeTypedList(this.wishList);
        dest.writeInt(this.state);
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // Writes the stored field, not isSuccess(). This class has no setter for it, so it keeps
        // its default unless it was read from a parcel.
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.token);
        dest.writeParcelable(this.page, flags);
    }

    protected FormationBeanN(Parcel in) {
        // Read first because it was written first. Every later read depends on these list lengths
        // having been used up correctly.
        this.results = in.createTypedArrayList(FormationBean.CREATOR);
        this.wishList = in.createTypedArrayList(WishGiftBean.CREATOR);
        this.state = in.readInt();
        this.code = in.readInt();
        this.message = in.readString();
        this.isSuccess = in.readByte() != 0;
        this.token = in.readString();
        // Page's class loader lets readParcelable rebuild the nested CallBackResponse.Page. A page
        // written as null comes back null.
        this.page = in.readParcelable(CallBackResponse.Page.class.getClassLoader());
    }

    public static final Creator<FormationBeanN> CREATOR = new Creator<FormationBeanN>() {
        @Override
        public FormationBeanN createFromParcel(Parcel source) {
            return new FormationBeanN(source);
        }

        @Override
        public FormationBeanN[] newArray(int size) {
            return new FormationBeanN[size];
        }
    };
}
