package com.talvetra.acbox.commonres.bean;

/**
 * Answer of a detail of a chess post: the post (results) and its like counts (result).
 */
public class ChessDetailBean {

    private int code;
    private String message;
    private ChessDetaiSupports result;
    private ChesstDetailBean results;

    public ChessDetailBean() {
    }

    public String getMessage() {
        return message;
    }

    public ChessDetaiSupports getResult() {
        return result;
    }

    public ChesstDetailBean getResults() {
        return results;
    }

    /**
     * True exactly when code is 200.
     */
    public boolean isSuccess() {
        return code == 200;
    }

}
