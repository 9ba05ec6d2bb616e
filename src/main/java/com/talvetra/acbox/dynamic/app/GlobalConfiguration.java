package com.talvetra.acbox.dynamic.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import com.talvetra.acbox.checker.app.ActivityLifecycleCallbacksImpl;

import java.util.List;

/**
 * <class> : <p>Module全局配置类, AndroidManifest中 ConfigModule implements{@link ConfigModule}
 * 一个App可以存在多个ConfigModule实现类, 框架会在 {@link ManifestParser#parse()} 解析AndroidManifest中所有的ConfigModule
 * 实现类, 让它们新建对象, 并且将在 {@link BaseApplication#onCreate()} 查找所有ConfigModule类
 * 然后回调所有ConfigModule实现类的各个接口方法, 让各个Module配置独立的初始化应用的参数, 以使前一个Module的初始化不会污染后一个Module</p>
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Keep this constructor public and without arguments, because the framework creates the class
     * itself from its AndroidManifest entry and can pass nothing in. applyOptions and
     * injectFragmentLifecycle are empty, so this module sets no framework options and adds no
     * fragment callbacks. It only registers one app lifecycle and one activity lifecycle.
     */
    public GlobalConfiguration() {

    }

    /**
     * 使用{@link GlobalConfigModule.Builder}给框架配置一些配置参数
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    /**
     * 使用{@link AppLifecycles}在Application的生命周期中注入一些操作
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecyclesImpl 实现 AppLifecycles 接口, 这里将 AppLifecyclesImpl 对象存放进 Application 的容器中
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * 使用{@link Application.ActivityLifecycleCallbacks}在Activity的生命周期中注入一些操作
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacksImpl 实现 ActivityLifecycleCallbacks 接口, 这里将 ActivityLifecycleCallbacksImpl 对象存放进 Application 的 容器中
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    /**
     * 使用{@link FragmentManager.FragmentLifecycleCallbacks}在Fragment的生命周期中注入一些操作
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
