/*
 * Injects the four framework services into an EquipRankPresenter after construction. Each service
 * comes from its own provider, and injectMembers asks every provider once and passes the result to
 * a static setter. EquipRankPresenter_Factory calls the same four setters itself, so either path
 * leaves the presenter in the same state. Because the setters assign the fields directly, they
 * must stay in the presenter's package, where those fields are visible.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EquipRankPresenter_MembersInjector implements MembersInjector<EquipRankPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only saves the providers; a null provider goes unnoticed until injectMembers calls get() on
     * it.
     */
    public EquipRankPresenter_MembersInjector(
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
     * Static entry point returning the interface type; it builds a new injector each time and
     * fetches nothing.
     */
    public static MembersInjector<EquipRankPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new EquipRankPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * The four assignments do not depend on each other. Each provider is queried once per call.
     */
    @Override
    public void injectMembers(EquipRankPresenter instance) {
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
            EquipRankPresenter instance, RxErrorHandler mErrorHandler) {
        // No null check and no guard against reinjection: the value passed in, even null, replaces
        // the current handler.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(EquipRankPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Like the other setters, a plain overwrite; the image loader is not read anywhere in
     * EquipRankPresenter's own methods.
     */
    public static void injectMImageLoader(EquipRankPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(EquipRankPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
