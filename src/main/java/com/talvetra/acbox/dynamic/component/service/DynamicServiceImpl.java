/*
 * Exposes the dynamic module to other modules through ARouter, which finds this provider by its
 * route path. Each getInfo call returns a new DynamicInfo. Both getter methods build a fresh
 * fragment from their arguments. init only stores the context it is given.
 */
package com.talvetra.acbox.dynamic.component.service;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvetra.acbox.commonservice.dynamic.bean.DynamicInfo;
import com.talvetra.acbox.commonservice.dynamic.service.DynamicInfoService;
import com.talvetra.acbox.dynamic.mvp.ui.fragment.DynamicFragment;
import com.talvetra.acbox.dynamic.mvp.ui.fragment.MyDynamicFragment;

@Route(path = "/dynamic/service/DynamicInfoService", name = "动态模块信息服务")
public class DynamicServiceImpl implements DynamicInfoService {

    private Context mContext;
    private DynamicFragment mFragment;

    @Override
    public DynamicInfo getInfo() {
        return new DynamicInfo();
    }

    @Override
    public Fragment getDynamicFragment(int[] tabs, boolean isDiyTab) {
        // Each call replaces the kept reference, so only the most recently built DynamicFragment
        // is held here.
        mFragment = DynamicFragment.newInstance(tabs, isDiyTab);
        return mFragment;
    }

    @Override
    public Fragment getMyDynamicFragment(Parcelable bean, int type) {
        return MyDynamicFragment.newInstance(bean, type);
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
