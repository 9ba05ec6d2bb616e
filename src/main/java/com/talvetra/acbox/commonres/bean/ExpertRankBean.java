/*
 * Plain data holder for one ranking row: the ranked User, rank, fan count, calory total, detail
 * text and follow state. It has only getters and setters, does not implement Parcelable and has no
 * toString, so it cannot be put into a Parcel.
 */
package com.talvetra.acbox.commonres.bean;

public class ExpertRankBean {

    private int attentionState;
    private String details;
    private int fans;
    private int rank;
    private int caloryNum;
    private User user;

    public int getCaloryNum() {
        return caloryNum;
    }

    public void setCaloryNum(int caloryNum) {
        this.caloryNum = caloryNum;
    }
    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFans() {
        return fans;
    }

    public int getAttentionState() {
        return attentionState;
    }

    public void setAttentionState(int attentionState) {
        this.attentionState = attentionState;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetails() {
        return details;
    }
}
