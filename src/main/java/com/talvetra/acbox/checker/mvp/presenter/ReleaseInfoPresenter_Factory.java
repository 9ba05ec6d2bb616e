/*
 * Supplies ReleaseInfoPresenter objects built from six injected providers. The providers are held
 * in final fields from construction onward. get runs provideInstance, which fetches the model and
 * view, calls the presenter constructor with them, and then hands over the error handler,
 * application, image loader and app manager in sequence. newReleaseInfoPresenter builds from a
 * given model and view and sets no fields.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.checker.mvp.contract.ReleaseInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ReleaseInfoPresenter: constructor arguments first, then the four field injections.
 */
public final class ReleaseInfoPresenter_Factory implements Factory<ReleaseInfoPresenter> {
    /**
     * Kept as providers so that each get can obtain new values; the first two are constructor
     * inputs, the rest are field inputs.
     */
    private final Provider<ReleaseInfoContract.Model> modelProvider;

    private final Provider<ReleaseInfoContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * No checks are made. A null provider is only noticed when provideInstance calls get on it and
     * a NullPointerException follows.
     */
    public ReleaseInfoPresenter_Factory(
            Provider<ReleaseInfoContract.Model> modelProvider,
            Provider<ReleaseInfoContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Each call yields a separate ReleaseInfoPresenter with all six providers consulted afresh.
     */
    @Override
    public ReleaseInfoPresenter get() {
        return provideInstance(
                modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ReleaseInfoPresenter provideInstance(
            Provider<ReleaseInfoContract.Model> modelProvider,
            Provider<ReleaseInfoContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // The constructor is called before any field is handed over. If the model or view provider
        // throws, no later provider is asked.
        ReleaseInfoPresenter instance =
                new ReleaseInfoPresenter(modelProvider.get(), rootViewProvider.get());
        // The error handler comes first among the four values, then the application, image loader,
        // and app manager.
        ReleaseInfoPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        ReleaseInfoPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        ReleaseInfoPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        ReleaseInfoPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor; the providers are merely stored.
     */
    public static ReleaseInfoPresenter_Factory create(
            Provider<ReleaseInfoContract.Model> modelProvider,
            Provider<ReleaseInfoContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ReleaseInfoPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Only the constructor runs, so the error handler, application, image loader and app manager
     * are not supplied by this method.
     */
    public static ReleaseInfoPresenter newReleaseInfoPresenter(
            ReleaseInfoContract.Model model, ReleaseInfoContract.View rootView) {
        return new ReleaseInfoPresenter(model, rootView);
    }
}
