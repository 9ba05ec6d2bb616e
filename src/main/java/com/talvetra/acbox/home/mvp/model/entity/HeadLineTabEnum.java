/*
 * Pairs tab type numbers 1 to 9 with display labels; getEnum maps a number back to its constant.
 */
package com.talvetra.acbox.home.mvp.model.entity;

public enum HeadLineTabEnum {
    VIDEO(1, "视频"),
    COMPETITION(2, "赛事"),
    INFORMATION(3, "资讯"),
    DISCUSS(4, "讨论"),
    STRATEGY(5, "游戏攻略"),
    NEWBIE_GUIDE(6, "游戏攻略"),
    RECREATION(7, "娱乐"),
    GOD_LIVE(8, "大神直播"),
    GAME_DATA(9, "百科图鉴");

    private int typeId;
    private String typeName;

    HeadLineTabEnum(int typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * The setters mutate the shared constant, so a change persists for the whole process.
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Matches on typeId only; an unknown number such as 0 or 10 returns null, which callers must
     * check.
     */
    public static HeadLineTabEnum getEnum(int typeId) {
        for (HeadLineTabEnum headLineTabEnum : HeadLineTabEnum.values()) {
            if (typeId == headLineTabEnum.typeId) return headLineTabEnum;
        }
        return null;
    }
}
