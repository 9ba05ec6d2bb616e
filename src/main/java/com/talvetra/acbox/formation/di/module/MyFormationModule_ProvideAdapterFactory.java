package com.talvetra.acbox.formation.di.module;

import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.formation.mvp.contract.MyFormationContract;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger Factory that builds a FormationAdapter on each get() by resolving the
 * MyFormationContract.View and list providers and passing them to
 * MyFormationModule.provideAdapter. It caches nothing, so reuse depends on whoever wraps it, and a
 * null adapter raises an exception instead of being injected.
 */
public final class MyFormationModule_ProvideAdapterFactory implements Factory<FormationAdapter> {

    /**
     * Held as Providers so the view and list are looked up lazily at get() time.
     */
    private final Provider<MyFormationContract.View> groupViewProvider;
    private final Provider<List<FormationBean>> listProvider;

    public MyFormationModule_ProvideAdapterFactory(Provider<MyFormationContract.View> groupViewProvider, Provider<List<FormationBean>> listProvider) {
        this.groupViewProvider = groupViewProvider;
        this.listProvider = listProvider;
    }

    /**
     * Forwards to the static path so both entry points behave the same.
     */
    @Override
    public FormationAdapter get() {
        return provideInstance(groupViewProvider, listProvider);
    }

    /**
     * Resolves the view and then the list, and passes both to the proxy unchanged.
     */
    public static FormationAdapter provideInstance(Provider<MyFormationContract.View> groupViewProvider, Provider<List<FormationBean>> listProvider) {
        return proxyProvideAdapter(groupViewProvider.get(), listProvider.get());
    }

    /**
     * Only stores the providers; it does no lookups and returns a new factory on each call.
     */
    public static MyFormationModule_ProvideAdapterFactory create(Provider<MyFormationContract.View> groupViewProvider, Provider<List<FormationBean>> listProvider) {
        return new MyFormationModule_ProvideAdapterFactory(groupViewProvider, listProvider);
    }

    public static FormationAdapter proxyProvideAdapter(MyFormationContract.View groupView, List<FormationBean> list) {
        return Preconditions.checkNotNull(MyFormationModule.provideAdapter(groupView, list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
