package com.talvetra.acbox.home.mvp.model.entity;

/**
 * The answer of /api/homePage/get: the server's code and message and one result.
 */
public class HomeCallBackResponse<T> {

    private int code;
    private String message;
    private T result;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
