/*
 * Framework configuration module whose one contribution is registering AppLifecyclesImpl in the
 * application-lifecycle list; the option, activity and fragment hooks leave their builder and
 * lists untouched.
 */
package com.talvetra.acbox.person.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;


/**
 * {@link ConfigModule} 的实现类, 可以给框架配置一些参数
 */

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Appending keeps any lifecycles already in the list; each call adds one more instance.
        lifecycles.add(new AppLifecyclesImpl());
    }
}
