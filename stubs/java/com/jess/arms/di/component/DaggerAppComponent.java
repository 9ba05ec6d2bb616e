// Stand-in for the MVPArms framework: hand-written AppComponent; each object is made once, on
// first use, from the options the ConfigModules put into GlobalConfigModule.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final GlobalConfigModule config;
    private AppManager appManager;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler rxErrorHandler;
    private ImageLoader imageLoader;
    private OkHttpClient okHttpClient;
    private Gson gson;

    public DaggerAppComponent(Application application, GlobalConfigModule config) {
        this.application = application;
        this.config = config;
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public synchronized AppManager appManager() {
        if (appManager == null) {
            appManager = AppManager.getAppManager().init(application);
        }
        return appManager;
    }

    @Override
    public synchronized IRepositoryManager repositoryManager() {
        if (repositoryManager == null) {
            repositoryManager = new RepositoryManager(config.baseUrl(), okHttpClient(), gson());
        }
        return repositoryManager;
    }

    @Override
    public synchronized RxErrorHandler rxErrorHandler() {
        if (rxErrorHandler == null) {
            rxErrorHandler = RxErrorHandler.builder()
                    .with(application)
                    .responseErrorListener(config.responseErrorListener())
                    .build();
        }
        return rxErrorHandler;
    }

    @Override
    public synchronized ImageLoader imageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(config.imageLoaderStrategy());
        }
        return imageLoader;
    }

    @Override
    public synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            // The MVPArms client also carries its request-logging interceptor and the modules'
            // interceptors and client options; this one has only the two 10-second timeouts.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    @Override
    public synchronized Gson gson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
