/*
 * ARouter provider contract exposing person info and the person fragment to other modules.
 */
package com.talvetra.acbox.commonservice.person;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PersonInfoService extends IProvider {

    PersonServiceInfo getInfo();

    Fragment getPersonFragment();

}
