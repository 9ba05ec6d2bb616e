/*
 * Creates FormationPresenter instances for dependency injection: get() calls the constructor with
 * the model and view from their providers, then fills the five injected fields through
 * FormationPresenter_MembersInjector. create wraps seven providers in a factory, and
 * newFormationPresenter builds a presenter with no field injection at all.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.formation.mvp.contract.FormationContract;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormationPresenter_Factory implements Factory<FormationPresenter> {
    private final Provider<FormationContract.Model> modelProvider;
    private final Provider<FormationContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<FormationAdapter> mAdapterProvider;

    public FormationPresenter_Factory(Provider<FormationContract.Model> modelProvider, Provider<FormationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<FormationAdapter> mAdapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    @Override
    public FormationPresenter get() {
        // Each call builds a new presenter and asks every provider again; this class does no
        // caching.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
    }

    public static FormationPresenter provideInstance(Provider<FormationContract.Model> modelProvider, Provider<FormationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<FormationAdapter> mAdapterProvider) {
        // The constructor runs before any field is set, so inside it mErrorHandler, mAdapter and
        // the other injected fields are still null; only the model, the view and fields it sets
        // itself are usable there.
        FormationPresenter instance = new FormationPresenter(modelProvider.get(), rootViewProvider.get());
        // Field order here matches injectMembers in the injector; no injected field reads another,
        // so the order has no effect on the result.
        FormationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        FormationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        FormationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        FormationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        FormationPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static FormationPresenter_Factory create(Provider<FormationContract.Model> modelProvider, Provider<FormationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<FormationAdapter> mAdapterProvider) {
        return new FormationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
    }

    /**
     * Leaves every injected field null, so a presenter from here needs
     * FormationPresenter_MembersInjector before getFormationList or filterDataList can use
     * mErrorHandler or mAdapter.
     */
    public static FormationPresenter newFormationPresenter(FormationContract.Model model, FormationContract.View rootView) {
        return new FormationPresenter(model, rootView);
    }
}
