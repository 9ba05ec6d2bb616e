package com.talvetra.acbox.commonres.bean;

import android.os.Parcel;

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
     * Paging of a list answer, as the list contracts name it.
     */
    public static class Page extends PageBean {

        public Page() {
        }

        protected Page(Parcel in) {
            super(in);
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
