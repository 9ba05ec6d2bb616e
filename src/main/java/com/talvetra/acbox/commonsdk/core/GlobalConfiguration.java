package com.talvetra.acbox.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * ================================================
 * 全局配置: the server every module's Retrofit services call, and what is shown when a call fails.
 * The server address is a setting (system property acbox.baseUrl), not an address fixed in the code.
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {
    public static final String BASE_URL_PROPERTY = "acbox.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18089/";

    /** The server address every call goes to. */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(baseUrl())
                .responseErrorListener(new ResponseErrorListenerImpl());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
