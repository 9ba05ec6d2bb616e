package com.talvetra.acbox.dynamic.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * The framework calls these hooks alongside the Application's own lifecycle because
 * GlobalConfiguration.injectAppLifecycle registers this class.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * 这里可以拿到{@link BaseApplication}对象, 初始化一些需要提前使用的第三方框架
     *
     * @param application {@link BaseApplication}
     */
    @Override
    public void onCreate(@NonNull Application application) {
        // Put any new setup code below this early return, so it never runs in the heap-analysis
        // process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
    }

    /**
     * 这里无法拿到{@link BasicSDKApplication}对象
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    /**
     * 这里回调的时候内存正在回收, 一般不会走到这里
     */
    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
