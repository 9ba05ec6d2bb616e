/*
 * Plain data holder for one ranked hero, with id, fetter names, name, image, image key, nickname,
 * cost, evaluation text and score. Unlike the other beans here it is not Parcelable, so it cannot
 * be put in an Intent or Bundle as one; it defines only getters and setters.
 */
package com.talvetra.acbox.commonres.bean;

import java.util.List;

public class ChessRankBean {
    private int heroId;
    /**
     * Held by reference: setHeroFetter stores the given list and getHeroFetter returns it, so
     * later changes by a caller show up in this bean.
     */
    private List<String> heroFetter;
    private String heroName;
    private String heroImage;
    private String imageKey;
    private String heroNick;
    private int heroCost;
    private String evaluate;
    private int score;

    public List<String> getHeroFetter() {
        return heroFetter;
    }

    public void setHeroFetter(List<String> heroFetter) {
        this.heroFetter = heroFetter;
    }

    public void setHeroId(int heroId) {
        this.heroId = heroId;
    }

    public int getHeroId() {
        return heroId;
    }

    public void setHeroName(String heroName) {
        this.heroName = heroName;
    }

    public String getHeroName() {
        return heroName;
    }

    public void setHeroImage(String heroImage) {
        this.heroImage = heroImage;
    }

    public String getHeroImage() {
        return heroImage;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setHeroNick(String heroNick) {
        this.heroNick = heroNick;
    }

    public String getHeroNick() {
        return heroNick;
    }

    public void setHeroCost(int heroCost) {
        this.heroCost = heroCost;
    }

    public int getHeroCost() {
        return heroCost;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }
}
