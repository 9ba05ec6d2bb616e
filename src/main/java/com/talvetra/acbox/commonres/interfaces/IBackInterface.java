/*
 * Lets a host receive the currently selected fragment through a single setter.
 */
package com.talvetra.acbox.commonres.interfaces;

import android.support.v4.app.Fragment;

/**
 * 功能描述：返回键的监听
 */
public interface IBackInterface {
    void setSelectedFragment(Fragment selectedFragment);
}
