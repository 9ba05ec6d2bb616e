/*
 * Dagger factory that builds a ChessDetailPresenter. get() pulls the model and view from their
 * providers and calls the constructor. It then sets the four injected fields through the static
 * methods of ChessDetailPresenter_MembersInjector. Each get() asks every provider again and
 * returns a new instance.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.checker.mvp.contract.ChessDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChessDetailPresenter_Factory implements Factory<ChessDetailPresenter> {
    /**
     * Providers are held rather than values, so every get() resolves its objects from them at call
     * time.
     */
    private final Provider<ChessDetailContract.Model> modelProvider;

    private final Provider<ChessDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ChessDetailPresenter_Factory(
            Provider<ChessDetailContract.Model> modelProvider,
            Provider<ChessDetailContract.View> rootViewProvider,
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

    @Override
    public ChessDetailPresenter get() {
        return provideInstance(
                modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ChessDetailPresenter provideInstance(
            Provider<ChessDetailContract.Model> modelProvider,
            Provider<ChessDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Construction comes before field injection, so mErrorHandler, mApplication, mImageLoader
        // and mAppManager are still null inside the constructor.
        ChessDetailPresenter instance =
                new ChessDetailPresenter(modelProvider.get(), rootViewProvider.get());
        ChessDetailPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        ChessDetailPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        ChessDetailPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        ChessDetailPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the six providers in a new factory.
     */
    public static ChessDetailPresenter_Factory create(
            Provider<ChessDetailContract.Model> modelProvider,
            Provider<ChessDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ChessDetailPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Constructs without field injection. A presenter made here keeps null injected fields until
     * something injects them.
     */
    public static ChessDetailPresenter newChessDetailPresenter(
            ChessDetailContract.Model model, ChessDetailContract.View rootView) {
        return new ChessDetailPresenter(model, rootView);
    }
}
