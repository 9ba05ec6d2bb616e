package com.talvetra.acbox.home.mvp.model.entity;

import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;

import java.util.List;

/**
 * The draw of a wish: the gift (result) and its winners (results), with the server's code.
 */
public class WishResultBean {

    private int code;
    private String message;
    private WishGiftBean result;
    private List<UserBean> results;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public WishGiftBean getResult() {
        return result;
    }

    public List<UserBean> getResults() {
        return results;
    }
}
