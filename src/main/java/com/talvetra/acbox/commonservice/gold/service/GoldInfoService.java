/*
 * ARouter provider contract through which other modules read gold info.
 */
package com.talvetra.acbox.commonservice.gold.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.talvetra.acbox.commonservice.gold.bean.GoldInfo;

public interface GoldInfoService extends IProvider {

    GoldInfo getInfo();

}
