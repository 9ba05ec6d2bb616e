/*
 * Framework configuration hook that registers this module's lifecycle callbacks: the framework
 * passes in lists and this class appends its own handlers to them. applyOptions and
 * injectFragmentLifecycle add nothing, so the framework's defaults stay in place.
 */
package com.talvetra.acbox.home.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.talvetra.acbox.checker.app.ActivityLifecycleCallbacksImpl;

import java.util.List;

/**
 * ================================================
 * 使用 {@link ConfigModule} 的实现类可以给框架配置一些参数
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    /**
     * AppLifecyclesImpl's onCreate returns early in the LeakCanary analysis process and otherwise
     * sets up the RichText cache directory.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        //APP的生命周期
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * The activity callbacks come from the checker module's package.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //添加Activity的生命周期
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
