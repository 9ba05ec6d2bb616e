/*
 * Creates ReleaseInformationPresenter instances from six providers. get delegates to the static
 * provideInstance, which calls the constructor with the model and view. It then fills the four
 * framework fields through the static setters of ReleaseInformationPresenter_MembersInjector.
 * create only wraps the providers, and newReleaseInformationPresenter bypasses both the providers
 * and the field setup.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.checker.mvp.contract.ReleaseInformationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ReleaseInformationPresenter: constructor arguments first, then the four field injections.
 */
public final class ReleaseInformationPresenter_Factory implements Factory<ReleaseInformationPresenter> {
    /**
     * Supplies the first constructor argument and is read once per provideInstance call.
     */
    private final Provider<ReleaseInformationContract.Model> modelProvider;

    /**
     * Becomes mRootView in BasePresenter, which releaseTeam later calls back when a reply
     * succeeds.
     */
    private final Provider<ReleaseInformationContract.View> rootViewProvider;

    /**
     * Its value becomes mErrorHandler, which the presenter passes to the ErrorHandleSubscriber in
     * releaseTeam.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps the providers as given, without checks; a null provider surfaces only when get() tries
     * to read from it.
     */
    public ReleaseInformationPresenter_Factory(
            Provider<ReleaseInformationContract.Model> modelProvider,
            Provider<ReleaseInformationContract.View> rootViewProvider,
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
     * Each call makes a new presenter and takes a fresh value from every provider.
     */
    @Override
    public ReleaseInformationPresenter get() {
        // Routes through the static method, so get and any direct caller of provideInstance build
        // the presenter the same way.
        return provideInstance(
                modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static ReleaseInformationPresenter provideInstance(
            Provider<ReleaseInformationContract.Model> modelProvider,
            Provider<ReleaseInformationContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // The constructor runs before field injection, so the four injected fields are still null
        // inside it. Only the model and mRootView may be used there.
        ReleaseInformationPresenter instance =
                new ReleaseInformationPresenter(modelProvider.get(), rootViewProvider.get());
        // The order of the four setters does not matter, since each writes a different field.
        ReleaseInformationPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        ReleaseInformationPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        ReleaseInformationPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        ReleaseInformationPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        // By now every field holds what its provider returned, which is null only if the provider
        // gave null.
        return instance;
    }

    /**
     * Only stores the providers; nothing is fetched from them until get() is called.
     */
    public static ReleaseInformationPresenter_Factory create(
            Provider<ReleaseInformationContract.Model> modelProvider,
            Provider<ReleaseInformationContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ReleaseInformationPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Returns a presenter with no field injection. Its four injected fields stay null until the
     * members injector is applied.
     */
    public static ReleaseInformationPresenter newReleaseInformationPresenter(
            ReleaseInformationContract.Model model, ReleaseInformationContract.View rootView) {
        return new ReleaseInformationPresenter(model, rootView);
    }
}
