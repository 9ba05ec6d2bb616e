/*
 * Exposes the checker module to other modules through an ARouter route. On each call it hands out
 * a new info object, a new CheckerFragment or a new ChessAboutActivity, and it keeps the context
 * passed to init.
 */
package com.talvetra.acbox.checker.component.service;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvetra.acbox.checker.mvp.ui.activity.ChessAboutActivity;
import com.talvetra.acbox.checker.mvp.ui.fragment.CheckerFragment;
import com.talvetra.acbox.commonservice.checker.CheckerInfo;
import com.talvetra.acbox.commonservice.checker.CheckerInfoService;

@Route(path = "/checker/service", name = "棋盘模块信息服务")
public class CheckerServiceImpl implements CheckerInfoService {
    private Context mContext;
    @Override
    public CheckerInfo getInfo() {
        return new CheckerInfo();
    }

    @Override
    public Fragment getCheckerFragment() {
        // Each call builds a fresh fragment, so callers must not expect a shared instance.
        return CheckerFragment.newInstance();
    }

    @Override
    public Activity getChessAboutActivity(){
        return new ChessAboutActivity();
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
