package com.talvetra.acbox.commonres.bean;

/**
 * Answer of allHeroAndFetterInfo: the heroes and fetters of every game type.
 */
public class HeroFetterBean {

    private int code;
    private String message;
    private HeroFetterListBean results;

    public HeroFetterBean() {
    }

    public String getMessage() {
        return message;
    }

    public HeroFetterListBean getResults() {
        return results;
    }

    /**
     * True exactly when code is 200.
     */
    public boolean isSuccess() {
        return code == 200;
    }

}
