/*
 * ARouter provider contract exposing formation info, a fragment filtered by formation type ids, a
 * Parcelable-driven fragment, and a refresh of one type's list.
 */
package com.talvetra.acbox.commonservice.formation;

import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FormationInfoService extends IProvider {

    FormationInfo getInfo();

    Fragment getFormationFragment(int[] formationTypes);

    Fragment getMyFormationFragment(Parcelable parcelable);

    void refreshDataList(int type);
}
