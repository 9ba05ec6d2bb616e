/*
 * Pairs a Drawable with a game type value. Unlike the other beans here it is not Parcelable, so it
 * cannot be written into a Parcel and is passed around as a plain object.
 */
package com.talvetra.acbox.commonres.bean;

import android.graphics.drawable.Drawable;

public class SwitchBean {

    private Drawable mDrawable;

    private int gameType;


    public SwitchBean(Drawable drawable, int gameType) {
        mDrawable = drawable;
        this.gameType = gameType;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }
}
