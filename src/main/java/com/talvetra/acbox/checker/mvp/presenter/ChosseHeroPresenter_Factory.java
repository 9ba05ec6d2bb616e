/*
 * Creates ChosseHeroPresenter objects. Six providers are stored once, through create or the
 * constructor, and read each time get runs. provideInstance first calls the presenter's
 * two-argument constructor with the model and view, then supplies the error handler, application,
 * image loader and app manager in that order. newChosseHeroPresenter offers a constructor-only
 * path that uses none of the providers.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.checker.mvp.contract.ChosseHeroContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ChosseHeroPresenter: constructor arguments first, then the four field injections.
 */
public final class ChosseHeroPresenter_Factory implements Factory<ChosseHeroPresenter> {
    /**
     * These providers are kept, not their values; nothing is fetched until a presenter is
     * requested.
     */
    private final Provider<ChosseHeroContract.Model> modelProvider;

    private final Provider<ChosseHeroContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Accepts the providers as given; a null provider fails with a NullPointerException only at
     * the first get.
     */
    public ChosseHeroPresenter_Factory(
            Provider<ChosseHeroContract.Model> modelProvider,
            Provider<ChosseHeroContract.View> rootViewProvider,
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
     * Returns a new ChosseHeroPresenter on every call by delegating to provideInstance with all
     * six stored providers.
     */
    @Override
    public ChosseHeroPresenter get() {
        return provideInstance(
                modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ChosseHeroPresenter provideInstance(
            Provider<ChosseHeroContract.Model> modelProvider,
            Provider<ChosseHeroContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // The view provider is asked right after the model provider. If either throws, the field
        // providers below are never reached.
        ChosseHeroPresenter instance =
                new ChosseHeroPresenter(modelProvider.get(), rootViewProvider.get());
        // Runs after the constructor returns, so code inside ChosseHeroPresenter's constructor
        // sees these fields before they are filled.
        ChosseHeroPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        ChosseHeroPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        ChosseHeroPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        ChosseHeroPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        // By this point all four values have been handed over, the app manager last.
        return instance;
    }

    /**
     * Does no work beyond wrapping the providers in a new factory.
     */
    public static ChosseHeroPresenter_Factory create(
            Provider<ChosseHeroContract.Model> modelProvider,
            Provider<ChosseHeroContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ChosseHeroPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Calls only the constructor; the error handler, application, image loader and app manager are
     * never supplied here.
     */
    public static ChosseHeroPresenter newChosseHeroPresenter(
            ChosseHeroContract.Model model, ChosseHeroContract.View rootView) {
        return new ChosseHeroPresenter(model, rootView);
    }
}
