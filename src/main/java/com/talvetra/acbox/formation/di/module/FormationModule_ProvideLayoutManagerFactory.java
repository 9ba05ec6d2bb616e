/*
 * Dagger Factory that yields a RecyclerView.LayoutManager by resolving the view provider and
 * passing the view to FormationModule.provideLayoutManager. It caches nothing, so each get()
 * creates a new LinearLayoutManager, and a null result fails fast.
 */
package com.talvetra.acbox.formation.di.module;

import android.support.v7.widget.RecyclerView;

import com.talvetra.acbox.formation.mvp.contract.FormationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormationModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {

    /**
     * Resolved only inside get(), so the view can be bound after this factory is built.
     */
    private final Provider<FormationContract.View> viewProvider;

    public FormationModule_ProvideLayoutManagerFactory(Provider<FormationContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * Goes through the static path so both entry points behave the same.
     */
    @Override
    public RecyclerView.LayoutManager get() {
        return provideInstance(viewProvider);
    }

    public static RecyclerView.LayoutManager provideInstance(Provider<FormationContract.View> viewProvider) {
        return proxyProvideLayoutManager(viewProvider.get());
    }

    public static FormationModule_ProvideLayoutManagerFactory create(Provider<FormationContract.View> viewProvider) {
        return new FormationModule_ProvideLayoutManagerFactory(viewProvider);
    }

    public static RecyclerView.LayoutManager proxyProvideLayoutManager(FormationContract.View view) {
        return Preconditions.checkNotNull(FormationModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
