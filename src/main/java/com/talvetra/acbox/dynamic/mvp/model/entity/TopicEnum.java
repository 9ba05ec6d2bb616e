/*
 * Fixed set of dynamic topics, each pairing a numeric id and display name with two drawable
 * resources: an icon and a TV-style image. Callers turn a topic id from data into a constant with
 * getTopic, then read the name or images from it. Adapters use this lookup to pick row icons.
 */
package com.talvetra.acbox.dynamic.mvp.model.entity;

import com.talvetra.acbox.dynamic.R;

/**
 * 动态话题
 */
public enum TopicEnum {
    ZONGHE(0, "综合", R.drawable.community_potic_zonghe, R.drawable.tv_zonghe_img),
    DOTA(1, "刀塔自走棋", R.drawable.potic_youlang, R.drawable.tv_dota_zizouqi_img),
    DUODUO(2, "多多自走棋", R.drawable.potic_duoduo, R.drawable.tv_duoduo_zizouqi_img),
    DOTA_BAYE(3, "刀塔霸业", R.drawable.potic_daota, R.drawable.tv_dota_baye_img),
    YUNDING(4, "云顶之奕", R.drawable.potic_yundinzhiyi, R.drawable.tv_yundingzhiyi_img),
    CHICHAO(5, "赤潮自走棋", R.drawable.potic_chichao, R.drawable.tv_chichao_img),
    ;

    /**
     * Matched against incoming topic ids by getTopic, so ids should stay distinct.
     */
    private int id;
    private int imgId;
    private String name;
    private int tvImgId;

    TopicEnum(int id, String name, int imgId, int tvImgId) {
        this.id = id;
        this.name = name;
        this.imgId = imgId;
        this.tvImgId = tvImgId;
    }

    public int getTvImgId() {
        return tvImgId;
    }

    /**
     * Enum constants are single shared instances, so any setter here changes the value for every
     * user of that constant.
     */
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

    /**
     * Scans the constants in declaration order and returns the first whose id matches. Any unknown
     * id falls back to ZONGHE, so this never returns null; for example, 3 gives DOTA_BAYE and 99
     * gives ZONGHE.
     */
    public static TopicEnum getTopic(int topicId) {
        for (TopicEnum topic : TopicEnum.values()) {
            if (topic.getId() == topicId) {
                return topic;
            }
        }
        return TopicEnum.ZONGHE;
    }
}
