/*
 * Creates MyFormationPresenter instances for dependency injection: get() builds the presenter from
 * the model and view providers and then sets its five injected fields through
 * MyFormationPresenter_MembersInjector. create only wraps the seven providers, while
 * newMyFormationPresenter runs the constructor alone and leaves every injected field unset.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.talvetra.acbox.formation.mvp.contract.MyFormationContract;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFormationPresenter_Factory implements Factory<MyFormationPresenter> {
    private final Provider<MyFormationContract.Model> modelProvider;
    private final Provider<MyFormationContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<FormationAdapter> mAdapterProvider;

    public MyFormationPresenter_Factory(Provider<MyFormationContract.Model> modelProvider, Provider<MyFormationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<FormationAdapter> mAdapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    @Override
    public MyFormationPresenter get() {
        // Each call makes a new presenter and re-reads every provider, so nothing is shared
        // between calls.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
    }

    public static MyFormationPresenter provideInstance(Provider<MyFormationContract.Model> modelProvider, Provider<MyFormationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<FormationAdapter> mAdapterProvider) {
        // Fields are set only after the constructor returns, so the constructor can use its model,
        // view and mUtil but not mErrorHandler or mAdapter.
        MyFormationPresenter instance = new MyFormationPresenter(modelProvider.get(), rootViewProvider.get());
        // All five setters run before the instance is returned, so a presenter from get() can run
        // its requests immediately.
        MyFormationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyFormationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyFormationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyFormationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        MyFormationPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
        return instance;
    }

    public static MyFormationPresenter_Factory create(Provider<MyFormationContract.Model> modelProvider, Provider<MyFormationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<FormationAdapter> mAdapterProvider) {
        // Only stores the providers; resolution is deferred to get().
        return new MyFormationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
    }

    /**
     * mErrorHandler and mAdapter stay null here, so likeFormation, deleteFormation and
     * getPersonFormationList need field injection before use.
     */
    public static MyFormationPresenter newMyFormationPresenter(MyFormationContract.Model model, MyFormationContract.View rootView) {
        return new MyFormationPresenter(model, rootView);
    }
}
