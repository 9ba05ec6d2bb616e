/*
 * Creates CheckerFragmentPresenter objects from six providers that create or the constructor
 * stores. get passes them to provideInstance, which builds the presenter with the model and view,
 * then fills the four injected fields through the static setters of
 * CheckerFragmentPresenter_MembersInjector. Because provideInstance is static, code that holds the
 * providers can build a fully injected presenter without a factory object.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.checker.mvp.contract.CheckerFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds CheckerFragmentPresenter: constructor arguments first, then the four field injections.
 */
public final class CheckerFragmentPresenter_Factory implements Factory<CheckerFragmentPresenter> {
    /**
     * The fields are final and set once. The factory keeps no presenter, so no state carries over
     * between get calls.
     */
    private final Provider<CheckerFragmentContract.Model> modelProvider;

    private final Provider<CheckerFragmentContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public CheckerFragmentPresenter_Factory(
            Provider<CheckerFragmentContract.Model> modelProvider,
            Provider<CheckerFragmentContract.View> rootViewProvider,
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
    public CheckerFragmentPresenter get() {
        // Whether two presenters share a model or view depends on the providers passed in. For
        // example, a DoubleCheck model provider gives both presenters the same model.
        return provideInstance(
                modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The providers are read in this order: model, view, error handler, application, image loader,
     * app manager. A provider that throws stops the build before any presenter is returned.
     */
    public static CheckerFragmentPresenter provideInstance(
            Provider<CheckerFragmentContract.Model> modelProvider,
            Provider<CheckerFragmentContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // The constructor runs before field injection, so the four injected fields are still null
        // inside it. Only the model and mRootView may be used there.
        CheckerFragmentPresenter instance =
                new CheckerFragmentPresenter(modelProvider.get(), rootViewProvider.get());
        // The setters assign the fields directly and check nothing, so a null from a provider is
        // stored as it is.
        CheckerFragmentPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        CheckerFragmentPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        CheckerFragmentPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        CheckerFragmentPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        // By this point all six values are set: two through the constructor and four through the
        // setters.
        return instance;
    }

    /**
     * Only stores the providers; nothing is fetched from them until get() is called.
     */
    public static CheckerFragmentPresenter_Factory create(
            Provider<CheckerFragmentContract.Model> modelProvider,
            Provider<CheckerFragmentContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // The providers are not checked for null here, so a null provider fails only when get()
        // first reads it.
        return new CheckerFragmentPresenter_Factory(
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
    public static CheckerFragmentPresenter newCheckerFragmentPresenter(
            CheckerFragmentContract.Model model, CheckerFragmentContract.View rootView) {
        // This is the same constructor call that provideInstance makes, without the four setter
        // calls that follow it there.
        return new CheckerFragmentPresenter(model, rootView);
    }
}
