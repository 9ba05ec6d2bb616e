/*
 * Serves a fixed list of fragments to a ViewPager. FragmentPagerAdapter calls getItem once per
 * page and then keeps that fragment in the FragmentManager. Titles are optional and may be fewer
 * than the fragments.
 */
package com.talvetra.acbox.commonres.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments, with a title per page when titles are given.
 */
public class CommonFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<T> mFragments;
    private final List<String> mTitles;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<T> fragments) {
        this(fm, fragments, null);
    }

    public CommonFragmentPagerAdapter(FragmentManager fm, List<T> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // No bounds check is needed, because the pager asks only for positions below getCount.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages instead of throwing.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title list, or a position past its end, gives no title. For example, with
        // titles [A, B] and three fragments, page 2 has no title.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }
}
