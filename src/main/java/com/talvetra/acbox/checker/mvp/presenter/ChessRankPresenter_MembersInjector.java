/*
 * Sets the four injected fields on a ChessRankPresenter that is already built. injectMembers takes
 * one value from each of its providers per call and hands it to the matching static setter.
 * ChessRankPresenter_Factory calls the setters directly after it builds the presenter through its
 * constructor.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only state is the four final providers, so the injector can be applied to many presenters,
 * each getting values read at that moment.
 */
public final class ChessRankPresenter_MembersInjector implements MembersInjector<ChessRankPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ChessRankPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * create only wraps the providers and reads none of them until injectMembers runs.
     */
    public static MembersInjector<ChessRankPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ChessRankPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * The four assignments do not depend on each other. Each provider is queried once per call.
     */
    @Override
    public void injectMembers(ChessRankPresenter instance) {
        // A second call on the same presenter replaces every field with the providers' current
        // values. Constructor arguments are left as they were.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * These static setters let the factory fill single fields without building an injector
     * instance.
     */
    public static void injectMErrorHandler(
            ChessRankPresenter instance, RxErrorHandler mErrorHandler) {
        // Each setter assigns the value exactly as received and checks nothing, so a null argument
        // leaves the field null.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(ChessRankPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(ChessRankPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * The app manager is set last in injectMembers, but no setter depends on another having run
     * first.
     */
    public static void injectMAppManager(ChessRankPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
