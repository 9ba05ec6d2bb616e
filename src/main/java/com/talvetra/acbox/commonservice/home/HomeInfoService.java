/*
 * ARouter provider contract giving other modules home info and the home, home list, home page and
 * my-information fragments.
 */
package com.talvetra.acbox.commonservice.home;

import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface HomeInfoService extends IProvider {

    HomeInfo getInfo();

    Fragment getHomeFragment();

    Fragment getHomeListFragment(int[] typeList);

    Fragment getHomePageFragment();

    Fragment getMyInformationFragment(Parcelable parcelable);
}
