/*
 * Serves as the home module's routed HomeInfoService, so other modules can obtain home-screen
 * fragments and a HomeInfo without referencing these fragment classes directly. Each getter builds
 * a new object on every call through the fragment's newInstance factory, so nothing is cached here
 * and each caller owns what it receives.
 */
package com.talvetra.acbox.home.component.service;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvetra.acbox.commonservice.home.HomeInfo;
import com.talvetra.acbox.commonservice.home.HomeInfoService;
import com.talvetra.acbox.home.mvp.ui.fragment.HomeFragment;
import com.talvetra.acbox.home.mvp.ui.fragment.HomeListFragment;
import com.talvetra.acbox.home.mvp.ui.fragment.HomePageFragmentFragment;
import com.talvetra.acbox.home.mvp.ui.fragment.MyInformationFragment;

@Route(path = "/home/service", name = "首页信息模块")
public class HomeInfoServiceImpl implements HomeInfoService {
    private Context mContext;

    @Override
    public HomeInfo getInfo() {
        return new HomeInfo();
    }

    @Override
    public Fragment getHomePageFragment() {
        return HomePageFragmentFragment.newInstance();
    }

    @Override
    public Fragment getHomeFragment() {
        // Always passes 0 to the factory, so every fragment returned here starts from the same
        // argument.
        return HomeFragment.newInstance(0);
    }

    @Override
    public Fragment getHomeListFragment(int[] tagIds) {
        return HomeListFragment.newInstance(tagIds);
    }

    @Override
    public Fragment getMyInformationFragment(Parcelable userInfo) {
        return MyInformationFragment.newInstance(userInfo);
    }


    @Override
    public void init(Context context) {
        mContext = context;
    }
}
