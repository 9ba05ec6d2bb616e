/*
 * Exposes the person module to callers that look it up by route. Each call returns a new
 * PersonServiceInfo or a new PersonFragment, and init stores the context it is given.
 */
package com.talvetra.acbox.person.component.service;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvetra.acbox.commonservice.person.PersonInfoService;
import com.talvetra.acbox.commonservice.person.PersonServiceInfo;
import com.talvetra.acbox.person.mvp.ui.fragment.PersonFragment;

/**
 * Callers find this provider by the path /person/service.
 */
@Route(path = "/person/service", name = "个人中心模块信息服务")
public class PersonInfoServiceImpl implements PersonInfoService {
    private Context mContext;

    @Override
    public PersonServiceInfo getInfo() {
        return new PersonServiceInfo();
    }

    @Override
    public Fragment getPersonFragment() {
        // Creates a new fragment on every call, so two calls never return the same instance.
        return PersonFragment.newInstance();
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
