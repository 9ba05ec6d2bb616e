/*
 * Plain data holder for one game item: name, detail text, picture link, game type, score and item
 * id. It has only getters, setters and a toString, with no checks on any value.
 */
package com.talvetra.acbox.commonres.bean;

public class EquipProp {

    private String name;
    private String details;
    private String pic;
    private int gameType;
    private int score;
    private int propId;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetails() {
        return details;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getGameType() {
        return gameType;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public void setPropId(int propId) {
        this.propId = propId;
    }

    public int getPropId() {
        return propId;
    }

    /**
     * Joins all six fields into one line; string fields are wrapped in single quotes, so a null
     * shows as 'null'.
     */
    @Override
    public String toString() {
        return "EquipProp{" +
                "name='" + name + '\'' +
                ", details='" + details + '\'' +
                ", pic='" + pic + '\'' +
                ", gameType=" + gameType +
                ", score=" + score +
                ", propId=" + propId +
                '}';
    }
}
