/*
 * ARouter provider contract exposing dynamic info plus two fragments: one filtered by an int array
 * of types with an optional title, one from a Parcelable and a type.
 */
package com.talvetra.acbox.commonservice.dynamic.service;

import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.talvetra.acbox.commonservice.dynamic.bean.DynamicInfo;

public interface DynamicInfoService extends IProvider {

    DynamicInfo getInfo();

    Fragment getDynamicFragment(int[] types, boolean needTitle);

    Fragment getMyDynamicFragment(Parcelable parcelable, int type);

}
