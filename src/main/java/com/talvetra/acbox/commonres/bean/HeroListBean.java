package com.talvetra.acbox.commonres.bean;

import java.util.List;

/**
 * The heroes of one game type, as the server sends them in allHeroAndFetterInfo.
 */
public class HeroListBean {

    private int gameType;
    private List<DotaHeroBean> heroInfo;

    public HeroListBean() {
    }

    public int getGameType() {
        return gameType;
    }

    public List<DotaHeroBean> getHeroInfo() {
        return heroInfo;
    }

}
