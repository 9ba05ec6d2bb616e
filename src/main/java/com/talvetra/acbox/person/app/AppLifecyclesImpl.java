package com.talvetra.acbox.person.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }
    @Override
    public void onCreate(@NonNull Application application) {
        // LeakCanary runs heap analysis in its own process. Any setup added to onCreate must come
        // after this early return so it stays out of that process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
    }



    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
