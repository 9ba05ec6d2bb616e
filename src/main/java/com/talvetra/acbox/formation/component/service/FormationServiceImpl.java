/*
 * Exposes the formation module to other modules as an ARouter service registered at
 * /formation/service. It hands out its fragments and forwards classify refreshes to the list
 * fragment it created last.
 */
package com.talvetra.acbox.formation.component.service;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvetra.acbox.commonservice.formation.FormationInfo;
import com.talvetra.acbox.commonservice.formation.FormationInfoService;
import com.talvetra.acbox.formation.mvp.ui.fragment.FormationFragment;
import com.talvetra.acbox.formation.mvp.ui.fragment.MyFormationFragment;

/**
 * 阵容模块接口实现
 */

@Route(path = "/formation/service")
public class FormationServiceImpl implements FormationInfoService {
    private Context mContext;
    /**
     * Holds only the most recent fragment from getFormationFragment, so earlier ones no longer
     * receive refreshDataList calls.
     */
    private FormationFragment mFragment;

    @Override
    public FormationInfo getInfo() {
        return new FormationInfo();
    }

    @Override
    public Fragment getFormationFragment(int[] ids) {
        mFragment = FormationFragment.newInstance(ids);
        return mFragment;
    }

    @Override
    public Fragment getMyFormationFragment(Parcelable index) {
        return MyFormationFragment.newInstance(index);
    }

    @Override
    public void refreshDataList(int classifyId) {
        // Before any getFormationFragment call there is nothing to refresh, so the id is dropped.
        if (mFragment == null) {
            return;
        }
        mFragment.onClassifyCkick(classifyId);
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
