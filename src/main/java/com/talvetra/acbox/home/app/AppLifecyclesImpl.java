package com.talvetra.acbox.home.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;
import com.zzhoujay.richtext.RichText;

/**
 * ================================================
 * App 的生命周期
 * <p>
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
        //这里比 onCreate 先执行
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // LeakCanary 内存泄露检查
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        //富文本解析
        RichText.initCacheDir(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
