/*
 * Dagger Factory that builds a FormationAdapter on each get() by resolving the view and list
 * providers and passing their results to FormationModule.provideAdapter. The factory caches
 * nothing itself, so every get() runs the provider method again. A null result is turned into an
 * exception instead of being handed to the consumer.
 */
package com.talvetra.acbox.formation.di.module;

import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.formation.mvp.contract.FormationContract;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FormationModule_ProvideAdapterFactory implements Factory<FormationAdapter> {

    /**
     * Kept as Providers rather than values, so nothing is resolved until get() runs.
     */
    private final Provider<FormationContract.View> groupViewProvider;
    private final Provider<List<FormationBean>> listProvider;

    public FormationModule_ProvideAdapterFactory(Provider<FormationContract.View> groupViewProvider, Provider<List<FormationBean>> listProvider) {
        this.groupViewProvider = groupViewProvider;
        this.listProvider = listProvider;
    }

    /**
     * Delegates to the static path so instance and static callers share one code route.
     */
    @Override
    public FormationAdapter get() {
        return provideInstance(groupViewProvider, listProvider);
    }

    /**
     * Resolves the view first and then the list, and passes both straight to the proxy.
     */
    public static FormationAdapter provideInstance(Provider<FormationContract.View> groupViewProvider, Provider<List<FormationBean>> listProvider) {
        return proxyProvideAdapter(groupViewProvider.get(), listProvider.get());
    }

    /**
     * Only wraps the providers and performs no lookup; each call returns a new factory object.
     */
    public static FormationModule_ProvideAdapterFactory create(Provider<FormationContract.View> groupViewProvider, Provider<List<FormationBean>> listProvider) {
        return new FormationModule_ProvideAdapterFactory(groupViewProvider, listProvider);
    }

    public static FormationAdapter proxyProvideAdapter(FormationContract.View groupView, List<FormationBean> list) {
        return Preconditions.checkNotNull(FormationModule.provideAdapter(groupView, list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
