/*
 * Turns six providers into ready EquipmentPresenter objects. After the factory is built, each get
 * call forwards the providers to the static provideInstance. That method constructs the presenter
 * from the model and view, then passes the four extra dependencies one after another. Callers that
 * already hold a model and view can use newEquipmentPresenter, which constructs the presenter but
 * supplies no field values.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.checker.mvp.contract.EquipmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds EquipmentPresenter: constructor arguments first, then the four field injections.
 */
public final class EquipmentPresenter_Factory implements Factory<EquipmentPresenter> {
    /**
     * Two providers go to the constructor and four go to fields; their order matches the parameter
     * order of create.
     */
    private final Provider<EquipmentContract.Model> modelProvider;

    private final Provider<EquipmentContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the arguments unchanged. Nothing is validated, and nothing is fetched from the
     * providers at this stage.
     */
    public EquipmentPresenter_Factory(
            Provider<EquipmentContract.Model> modelProvider,
            Provider<EquipmentContract.View> rootViewProvider,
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
     * Gives a new EquipmentPresenter each time. Repeated calls do not share an instance unless the
     * underlying providers return shared values.
     */
    @Override
    public EquipmentPresenter get() {
        return provideInstance(
                modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static EquipmentPresenter provideInstance(
            Provider<EquipmentContract.Model> modelProvider,
            Provider<EquipmentContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // The model must be available before the view is asked; a provider failure here stops
        // everything after it.
        EquipmentPresenter instance =
                new EquipmentPresenter(modelProvider.get(), rootViewProvider.get());
        // Happens strictly after construction, so the constructor runs with these fields still
        // unset.
        EquipmentPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        EquipmentPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        EquipmentPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        EquipmentPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        // All four field values have been passed by now, the app manager last.
        return instance;
    }

    /**
     * Convenience factory method; it does the same as the constructor and resolves nothing.
     */
    public static EquipmentPresenter_Factory create(
            Provider<EquipmentContract.Model> modelProvider,
            Provider<EquipmentContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new EquipmentPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Leaves out the four field dependencies, so only the model and view reach this presenter.
     */
    public static EquipmentPresenter newEquipmentPresenter(
            EquipmentContract.Model model, EquipmentContract.View rootView) {
        return new EquipmentPresenter(model, rootView);
    }
}
