/*
 * Produces ChestPresenter instances from six stored providers. Callers either construct the
 * factory or use create, then call get. get sends the providers to provideInstance, which fetches
 * the model and view for the constructor and afterwards the error handler, application, image
 * loader and app manager for the injected fields. newChestPresenter builds a bare presenter
 * without any field values.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.checker.mvp.contract.ChestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ChestPresenter: constructor arguments first, then the four field injections.
 */
public final class ChestPresenter_Factory implements Factory<ChestPresenter> {
    /**
     * The first two providers are consumed by the ChestPresenter constructor; the remaining four
     * supply fields after it returns.
     */
    private final Provider<ChestContract.Model> modelProvider;

    private final Provider<ChestContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only records the providers and asks none of them, so building a factory never triggers their
     * creation logic.
     */
    public ChestPresenter_Factory(
            Provider<ChestContract.Model> modelProvider,
            Provider<ChestContract.View> rootViewProvider,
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
     * Builds a fresh presenter on every call rather than caching one. Each call also pulls new
     * values from all six providers.
     */
    @Override
    public ChestPresenter get() {
        return provideInstance(
                modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ChestPresenter provideInstance(
            Provider<ChestContract.Model> modelProvider,
            Provider<ChestContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Construction comes first, so the field values arriving afterwards are not visible inside
        // the constructor.
        ChestPresenter instance =
                new ChestPresenter(modelProvider.get(), rootViewProvider.get());
        // The four values go in a fixed order: error handler, application, image loader, app
        // manager. An exception from, say, the image loader provider leaves the half-filled
        // instance unreturned.
        ChestPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        ChestPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        ChestPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        ChestPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor, with the same argument order.
     */
    public static ChestPresenter_Factory create(
            Provider<ChestContract.Model> modelProvider,
            Provider<ChestContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ChestPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Skips all four field injections. A presenter from here has only what its constructor sets
     * from the model and view.
     */
    public static ChestPresenter newChestPresenter(
            ChestContract.Model model, ChestContract.View rootView) {
        return new ChestPresenter(model, rootView);
    }
}
