/*
 * Factory that a Dagger component uses to get the fragment's RecyclerView.LayoutManager. get reads
 * the current view from viewProvider and passes it to HomeTabFragmentModule.providerLayoutManager,
 * then rejects a null result. The static create and proxy methods let callers build the factory,
 * or call the provider method, without going through an instance. The factory caches nothing, so
 * each get call builds a new LinearLayoutManager.
 */
package com.talvetra.acbox.home.di.module;

import android.support.v7.widget.RecyclerView;

import com.talvetra.acbox.home.mvp.contract.HomeTabFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabFragmentModule_ProviderLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<HomeTabFragmentContract.View> viewProvider;

    public HomeTabFragmentModule_ProviderLayoutManagerFactory(Provider<HomeTabFragmentContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideInstance(viewProvider);
    }

    public static RecyclerView.LayoutManager provideInstance(Provider<HomeTabFragmentContract.View> viewProvider) {
        return proxyProviderLayoutManager(viewProvider.get());
    }

    public static HomeTabFragmentModule_ProviderLayoutManagerFactory create(Provider<HomeTabFragmentContract.View> viewProvider) {
        return new HomeTabFragmentModule_ProviderLayoutManagerFactory(viewProvider);
    }

    /**
     * checkNotNull throws a NullPointerException with this message if the module method returns
     * null.
     */
    public static RecyclerView.LayoutManager proxyProviderLayoutManager(HomeTabFragmentContract.View view) {
        return Preconditions.checkNotNull(HomeTabFragmentModule.providerLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
