package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The server's answer wrapper: a code (200 means success), a message, one result or a list of
 * results, and the paging of a list.
 */
public class CallBackResponse<T> {

    private int code;
    private String message;
    private T result;
    private List<T> results;
    private Page page;

    public CallBackResponse() {
    }

    /**
     * True exactly when code is 200.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public List<T> getResults() {
        return results;
    }

    public Page getPage() {
        return page;
    }

    /**
     * Paging of a list answer: how many there are in all and whether this is the first or last
     * page.
     */
    public static class Page implements Parcelable {

        private int total;
        private boolean isFirstPage;
        private boolean isLastPage;

        public Page() {
        }

        public int getTotal() {
            return total;
        }

        public boolean isFirstPage() {
            return isFirstPage;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.total);
            dest.writeByte(this.isFirstPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isLastPage ? (byte) 1 : (byte) 0);
        }

        protected Page(Parcel in) {
            this.total = in.readInt();
            this.isFirstPage = in.readByte() != 0;
            this.isLastPage = in.readByte() != 0;
        }

        public static final Creator<Page> CREATOR = new Creator<Page>() {
            @Override
            public Page createFromParcel(Parcel source) {
                return new Page(source);
            }

            @Override
            public Page[] newArray(int size) {
                return new Page[size];
            }
        };
    }
}
