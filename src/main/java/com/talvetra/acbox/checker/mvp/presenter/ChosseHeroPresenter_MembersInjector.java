/*
 * Writes the four injected services into a ChosseHeroPresenter. The injector keeps one provider
 * per service, and injectMembers reads each provider and passes the value to a matching static
 * setter. ChosseHeroPresenter_Factory uses those same setters after constructing the presenter, so
 * the constructor never sees these fields set. Direct field assignment depends on the presenter's
 * fields being package-visible, as they are in ChosseHeroPresenter.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChosseHeroPresenter_MembersInjector implements MembersInjector<ChosseHeroPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps the providers as given; none is read here, so no service value is obtained until
     * injectMembers runs.
     */
    public ChosseHeroPresenter_MembersInjector(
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
     * Typed as MembersInjector so a caller sees only the injection method, not the concrete class;
     * each call builds a new injector.
     */
    public static MembersInjector<ChosseHeroPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ChosseHeroPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * The four assignments do not depend on each other. Each provider is queried once per call.
     */
    @Override
    public void injectMembers(ChosseHeroPresenter instance) {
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
            ChosseHeroPresenter instance, RxErrorHandler mErrorHandler) {
        // Assigns whatever it receives, null included; calling it again on the same presenter
        // replaces the earlier handler.
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * Same pattern for the remaining three fields: no check, just an overwrite of the
     * package-visible field.
     */
    public static void injectMApplication(ChosseHeroPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(ChosseHeroPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(ChosseHeroPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
