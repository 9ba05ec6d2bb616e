package com.talvetra.acbox.commonres.bean;

/**
 * One entry of the data page: its title and icon, and what a tap does (action 0 opens url,
 * 1 the checker, 2 the chess ranking, 3 the equipment ranking, each for gameType).
 */
public class DataItem {

    private String title;
    private String icon;
    private String url;
    private int action;
    private int gameType;

    public DataItem() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

}
