/*
 * Fixed table of topics, each linking a numeric id to a display name and a drawable resource, with
 * getTopic finding a constant by its id. Each enum constant exists only once, so a setter call
 * changes it for every user in the process. tvImgId stays 0 until setTvImgId is called, because
 * the constructor never sets it.
 */
package com.talvetra.acbox.commonres.bean;

import com.talvetra.acbox.commonres.R;

/**
 * 所有可供选择的话题都定义在这个类里面
 */
public enum  TopicEnum {
    ZONGHE(0, "游戏杂谈", R.drawable.community_potic_zonghe),
    DOTA(1, "刀塔自走棋", R.drawable.potic_youlang),
    DUODUO(2, "多多自走棋", R.drawable.potic_duoduo),
    DOTA_BAYE(3, "刀塔霸业", R.drawable.potic_daota),
    YUNDING(4, "云顶之弈", R.drawable.potic_yundinzhiyi),
    CHICHAO(5, "赤潮自走棋", R.drawable.potic_chichao),
    HUANGJIA(6, "皇家骑士", R.drawable.potic_300),
    WANGZHE(7, "王者模拟战", R.drawable.potic_wangzhe);
    private int id;
    private int imgId;
    private int tvImgId;
    private String name;
    TopicEnum(int id, String name, int imgId) {
        this.id = id;
        this.name = name;
        this.imgId = imgId;
    }



    public int getTvImgId() {
        return tvImgId;
    }

    public void setTvImgId(int tvImgId) {
        this.tvImgId = tvImgId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // 找不到对应 id 时返回 ZONGHE
    public static TopicEnum getTopic(int id) {
        // Scans in declaration order and returns the first match, so getTopic(5) gives CHICHAO. If
        // setId gives two constants the same id, the one declared earlier wins.
        for (TopicEnum topic : TopicEnum.values()) {
            if (topic.getId() == id) {
                return topic;
            }
        }
        return ZONGHE;
    }

}
