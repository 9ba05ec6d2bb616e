/*
 * Assembles a ChessRankPresenter from six providers. create or the constructor keeps the providers
 * in final fields, get passes them to provideInstance, and provideInstance pulls one value from
 * each, builds the presenter from the model and view, then hands over the four remaining values.
 * The factory keeps no other state, so it can be asked for any number of presenters.
 * newChessRankPresenter is the only path that skips the providers and the field step.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.checker.mvp.contract.ChessRankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ChessRankPresenter: constructor arguments first, then the four field injections.
 */
public final class ChessRankPresenter_Factory implements Factory<ChessRankPresenter> {
    /**
     * The model and view providers feed the presenter's constructor; the other four feed fields
     * that are set after construction.
     */
    private final Provider<ChessRankContract.Model> modelProvider;

    private final Provider<ChessRankContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without null checks. A null provider shows up only later, as a
     * NullPointerException when provideInstance calls get on it.
     */
    public ChessRankPresenter_Factory(
            Provider<ChessRankContract.Model> modelProvider,
            Provider<ChessRankContract.View> rootViewProvider,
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
     * Each call builds a new presenter and asks every provider again. Whether two presenters share
     * an error handler or image loader depends on how those providers are scoped.
     */
    @Override
    public ChessRankPresenter get() {
        return provideInstance(
                modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ChessRankPresenter provideInstance(
            Provider<ChessRankContract.Model> modelProvider,
            Provider<ChessRankContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // The model is fetched before the view. If any provider throws, the providers after it are
        // never asked and no presenter is returned.
        ChessRankPresenter instance =
                new ChessRankPresenter(modelProvider.get(), rootViewProvider.get());
        // Field values are handed over only after the constructor has run, so the constructor
        // cannot rely on these four fields.
        ChessRankPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        ChessRankPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        ChessRankPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        ChessRankPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Resolves nothing itself; the providers are first asked when get runs.
     */
    public static ChessRankPresenter_Factory create(
            Provider<ChessRankContract.Model> modelProvider,
            Provider<ChessRankContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ChessRankPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Uses only the model and view. None of the four field providers are touched, so this method
     * leaves those fields unset.
     */
    public static ChessRankPresenter newChessRankPresenter(
            ChessRankContract.Model model, ChessRankContract.View rootView) {
        return new ChessRankPresenter(model, rootView);
    }
}
