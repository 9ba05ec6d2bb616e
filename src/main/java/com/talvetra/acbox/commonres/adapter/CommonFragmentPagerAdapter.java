package com.talvetra.acbox.commonres.adapter;

public class CommonFragmentPagerAdapter<T extends android.support.v4.app.Fragment> extends android.support.v4.app.FragmentPagerAdapter {
}
