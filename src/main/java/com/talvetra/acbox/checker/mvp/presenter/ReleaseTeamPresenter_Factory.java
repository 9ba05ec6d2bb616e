/*
 * Makes ReleaseTeamPresenter instances from six providers stored at construction. Every get call
 * runs provideInstance. provideInstance first resolves the model and view and constructs the
 * presenter, then hands four further values to it one by one in a fixed order. The factory holds
 * nothing besides its final provider fields. newReleaseTeamPresenter gives a presenter built from
 * the model and view with none of those extra values.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.checker.mvp.contract.ReleaseTeamContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ReleaseTeamPresenter: constructor arguments first, then the four field injections.
 */
public final class ReleaseTeamPresenter_Factory implements Factory<ReleaseTeamPresenter> {
    /**
     * The model and view providers are used for construction; the error handler, application,
     * image loader and app manager providers fill fields afterwards.
     */
    private final Provider<ReleaseTeamContract.Model> modelProvider;

    private final Provider<ReleaseTeamContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Assigns all six providers as they are passed in. A null provider only fails later, when get
     * dereferences it.
     */
    public ReleaseTeamPresenter_Factory(
            Provider<ReleaseTeamContract.Model> modelProvider,
            Provider<ReleaseTeamContract.View> rootViewProvider,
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
     * Produces a new presenter per call and never caches one. The same stored providers are asked
     * again each time.
     */
    @Override
    public ReleaseTeamPresenter get() {
        return provideInstance(
                modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ReleaseTeamPresenter provideInstance(
            Provider<ReleaseTeamContract.Model> modelProvider,
            Provider<ReleaseTeamContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // The model and view are fetched in that order. An exception from either leaves the field
        // providers unasked.
        ReleaseTeamPresenter instance =
                new ReleaseTeamPresenter(modelProvider.get(), rootViewProvider.get());
        // Called after the constructor, so none of the four fields are available to
        // ReleaseTeamPresenter's constructor.
        ReleaseTeamPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        ReleaseTeamPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        ReleaseTeamPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        ReleaseTeamPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Mirrors the constructor and triggers no provider lookups.
     */
    public static ReleaseTeamPresenter_Factory create(
            Provider<ReleaseTeamContract.Model> modelProvider,
            Provider<ReleaseTeamContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ReleaseTeamPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Builds the presenter from the given model and view alone; the four field dependencies are
     * never handed over here.
     */
    public static ReleaseTeamPresenter newReleaseTeamPresenter(
            ReleaseTeamContract.Model model, ReleaseTeamContract.View rootView) {
        return new ReleaseTeamPresenter(model, rootView);
    }
}
