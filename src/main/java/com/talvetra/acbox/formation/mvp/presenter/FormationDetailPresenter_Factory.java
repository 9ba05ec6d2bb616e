/*
 * Builds FormationDetailPresenter instances: the model and view go into the constructor, then the
 * four @Inject fields are set through FormationDetailPresenter_MembersInjector's static setters.
 * Each get() call makes a new presenter and asks every provider for a value. The factory itself
 * keeps no instance.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.formation.mvp.contract.FormationDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormationDetailPresenter_Factory implements Factory<FormationDetailPresenter> {
    private final Provider<FormationDetailContract.Model> modelProvider;

    private final Provider<FormationDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public FormationDetailPresenter_Factory(
            Provider<FormationDetailContract.Model> modelProvider,
            Provider<FormationDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider)
    {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public FormationDetailPresenter get() {
        // Delegates to provideInstance, so get() and the static path build presenters the same
        // way.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static FormationDetailPresenter provideInstance(
            Provider<FormationDetailContract.Model> modelProvider,
            Provider<FormationDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider)
    {
        // The constructor runs first because it needs the view. The field setters then run in a
        // fixed order: error handler, application, image loader, app manager.
        FormationDetailPresenter instance = new FormationDetailPresenter(modelProvider.get(), rootViewProvider.get());
        FormationDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        FormationDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        FormationDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        FormationDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the six providers; no provider is called until get() runs.
     */
    public static FormationDetailPresenter_Factory create(
            Provider<FormationDetailContract.Model> modelProvider,
            Provider<FormationDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider)
    {
        return new FormationDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static FormationDetailPresenter newFormationDetailPresenter(FormationDetailContract.Model model, FormationDetailContract.View rootView) {
        return new FormationDetailPresenter(model, rootView);
    }
}
