/*
 * Builds EquipRankPresenter instances on demand. The six providers are captured once and then read
 * on every get. provideInstance fetches the model and view to construct the presenter, then passes
 * four more provider values for its fields in a fixed sequence. The factory shares no mutable
 * state between calls, and newEquipRankPresenter offers a shortcut that bypasses both the
 * providers and the field values.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.checker.mvp.contract.EquipRankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds EquipRankPresenter: constructor arguments first, then the four field injections.
 */
public final class EquipRankPresenter_Factory implements Factory<EquipRankPresenter> {
    /**
     * The model and view providers serve the constructor; the rest serve the fields filled once
     * the object exists.
     */
    private final Provider<EquipRankContract.Model> modelProvider;

    private final Provider<EquipRankContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps references only. A provider left null here makes the next get throw a
     * NullPointerException.
     */
    public EquipRankPresenter_Factory(
            Provider<EquipRankContract.Model> modelProvider,
            Provider<EquipRankContract.View> rootViewProvider,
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
     * Never reuses a previous presenter. Each call produces a new one with newly fetched
     * dependencies, as far as the providers hand out new values.
     */
    @Override
    public EquipRankPresenter get() {
        return provideInstance(
                modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static EquipRankPresenter provideInstance(
            Provider<EquipRankContract.Model> modelProvider,
            Provider<EquipRankContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Both constructor arguments are resolved before the object exists; a failure in either
        // provider aborts the whole build.
        EquipRankPresenter instance =
                new EquipRankPresenter(modelProvider.get(), rootViewProvider.get());
        // Field values follow construction, in order: error handler, then application, image
        // loader, and app manager.
        EquipRankPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        EquipRankPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        EquipRankPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        EquipRankPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Same result as the public constructor; no provider is asked yet.
     */
    public static EquipRankPresenter_Factory create(
            Provider<EquipRankContract.Model> modelProvider,
            Provider<EquipRankContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new EquipRankPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * A presenter made here gets its model and view but none of the four values that
     * provideInstance would add.
     */
    public static EquipRankPresenter newEquipRankPresenter(
            EquipRankContract.Model model, EquipRankContract.View rootView) {
        return new EquipRankPresenter(model, rootView);
    }
}
