package com.talvetra.acbox.commonres.bean;

import java.util.List;

/**
 * The fetters of one game type, as the server sends them in allHeroAndFetterInfo.
 */
public class FletterListBean {

    private int gameType;
    private List<DotaFetterBean> fetterInfo;

    public FletterListBean() {
    }

    public int getGameType() {
        return gameType;
    }

    public List<DotaFetterBean> getFetterInfo() {
        return fetterInfo;
    }

}
