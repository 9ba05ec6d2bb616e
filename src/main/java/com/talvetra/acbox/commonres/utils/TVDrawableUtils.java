/*
 * Sets one compound drawable on a TextView from a resource id, sized to the drawable's own minimum
 * width and height; the four public methods differ only in which side gets it.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.widget.TextView;

/**
 * TextView设置drawable的工具类
 */
public class TVDrawableUtils {
    //左边
    public static void drawLeft(TextView textView,int drawableId,Context mContext){
        Drawable drawable = getDrawable(drawableId, mContext);
        // Passing null for the other three sides clears any drawables they had, so each call
        // leaves at most one side drawn.
        textView.setCompoundDrawables(drawable,null,null,null);
    }
    //上边
    public static void drawTop(TextView textView,int drawableId,Context mContext){
        Drawable drawable = getDrawable(drawableId, mContext);
        textView.setCompoundDrawables(null,drawable,null,null);
    }
    //右边
    public static void drawRight(TextView textView,int drawableId,Context mContext){
        Drawable drawable = getDrawable(drawableId, mContext);
        textView.setCompoundDrawables(null,null,drawable,null);
    }
    //下边
    public static void drawBottom(TextView textView,int drawableId,Context mContext){
        Drawable drawable = getDrawable(drawableId, mContext);
        textView.setCompoundDrawables(null,null,null,drawable);
    }

    @NonNull
    private static Drawable getDrawable(int drawableId, Context mContext) {
        Drawable drawable = mContext.getResources().getDrawable(drawableId);
        // setCompoundDrawables uses the bounds already set on the drawable, so they are set here
        // from its minimum size; a drawable with no intrinsic size reports 0 and ends up empty.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        return drawable;
    }
}
