/*
 * Plain holder for a pair of display strings, an effect text and a level range such as "Lv.1-5".
 * The range is kept as text and never parsed into numbers. Unlike its neighbours it is not
 * Parcelable.
 */
package com.talvetra.acbox.commonres.bean;

public class Level {

    /**
     * "fetterEffect": "卡路里提升4%",
     * "fetterNum": "Lv.1-5"
     */

    private String fetterEffect;
    private String fetterNum;

    public void setFetterEffect(String fetterEffect) {
        this.fetterEffect = fetterEffect;
    }

    public String getFetterEffect() {
        return fetterEffect;
    }

    public void setFetterNum(String fetterNum) {
        this.fetterNum = fetterNum;
    }

    public String getFetterNum() {
        return fetterNum;
    }

    public Level() {
    }

    /**
     * Sets both strings at once. Either may be null, because nothing is checked here.
     */
    public Level(String fetterEffect, String fetterNum) {
        this.fetterEffect = fetterEffect;
        this.fetterNum = fetterNum;
    }

    @Override
    public String toString() {
        return "Level{" +
                "fetterEffect='" + fetterEffect + '\'' +
                ", fetterNum='" + fetterNum + '\'' +
                '}';
    }
}
