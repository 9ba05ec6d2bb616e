/*
 * Feeds a ViewPager from a fixed list of views so that it appears endless: the count is reported
 * as Integer.MAX_VALUE and every position is folded back onto the list.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class BannerAdapter extends PagerAdapter {

    private ArrayList<View> imageViews;

    public BannerAdapter(ArrayList<View> imageViews) {
        this.imageViews = imageViews;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With three views, position 7 maps to index 1. The list must not be empty, because a size
        // of zero makes the modulo throw ArithmeticException.
        int index = position % imageViews.size();
        View imageView = imageViews.get(index);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
