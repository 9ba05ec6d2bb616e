/*
 * Response envelope for the wish list call, holding a code and message, one ResultBean with
 * summary values, a list of WishGiftBean items and a PageBean. WishingWellModel's getWishHome
 * delivers it as an Observable. It and its nested ResultBean are Parcelable. In each, the write
 * method and the Parcel constructor walk the fields in one fixed order, since a Parcel is read
 * back by position.
 */
package com.talvetra.acbox.home.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvetra.acbox.commonres.bean.PageBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;

import java.util.List;

public class WishCallBackResponse implements Parcelable {

    private int code;
    private String message;
    private ResultBean result;
    private List<WishGiftBean> results;
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public List<WishGiftBean> getResults() {
        return results;
    }

    public void setResults(List<WishGiftBean> results) {
        this.results = results;
    }


    /**
     * Summary block nested in the response: a boxed Long count that may be null, a background
     * image URL and an int ticket count.
     */
    public static class ResultBean implements Parcelable {

        private Long caloryNum;
        private String bgPicUrl;
        private int fortuneTickets;

        public int getFortuneTickets() {
            return fortuneTickets;
        }

        public void setFortuneTickets(int fortuneTickets) {
            this.fortuneTickets = fortuneTickets;
        }

        public Long getCaloryNum() {
            return caloryNum;
        }

        public void setCaloryNum(Long caloryNum) {
            this.caloryNum = caloryNum;
        }

        public String getBgPicUrl() {
            return bgPicUrl;
        }

        public void setBgPicUrl(String bgPicUrl) {
            this.bgPicUrl = bgPicUrl;
        }

        public ResultBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue is used because caloryNum is a boxed Long that can be null. writeLong
            // would throw on unboxing null, while writeValue records a type tag that readValue
            // uses to restore either null or the number.
            dest.writeValue(this.caloryNum);
            dest.writeString(this.bgPicUrl);
            dest.writeInt(this.fortuneTickets);
        }

        protected ResultBean(Parcel in) {
            // The reads must mirror writeToParcel: value, then string, then int.
            this.caloryNum = (Long) in.readValue(Long.class.getClassLoader());
            this.bgPicUrl = in.readString();
            this.fortuneTickets = in.readInt();
        }

        public static final Parcelable.Creator<ResultBean> CREATOR = new Parcelable.Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }

    public WishCallBackResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeParcelable(this.result, flags);
        // writeTypedList writes the list size followed by each item, or -1 for a null list.
        // createTypedArrayList reads that back and yields null for -1, so WishGiftBean must expose
        // a CREATOR.
        dest.writeTypedList(this.results);
        dest.writeParcelable(this.page, flags);
    }

    protected WishCallBackResponse(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // Fields are read in the order they were written: int, string, result, list, page.
        // Changing one side alone shifts every later read.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
        this.results = in.createTypedArrayList(WishGiftBean.CREATOR);
        this.page = in.readParcelable(PageBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<WishCallBackResponse> CREATOR = new Parcelable.Creator<WishCallBackResponse>() {
        @Override
        public WishCallBackResponse createFromParcel(Parcel source) {
            return new WishCallBackResponse(source);
        }

        @Override
        public WishCallBackResponse[] newArray(int size) {
            return new WishCallBackResponse[size];
        }
    };
}
