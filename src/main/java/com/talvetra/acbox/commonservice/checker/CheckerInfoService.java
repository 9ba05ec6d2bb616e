/*
 * ARouter provider contract through which other modules fetch checker info, the checker fragment
 * and a chess about activity.
 */
package com.talvetra.acbox.commonservice.checker;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface CheckerInfoService extends IProvider {

    CheckerInfo getInfo();

    Fragment getCheckerFragment();

    Activity getChessAboutActivity();

}
