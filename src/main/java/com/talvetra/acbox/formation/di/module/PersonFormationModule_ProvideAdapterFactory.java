package com.talvetra.acbox.formation.di.module;

import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.formation.mvp.contract.PersonFormationContract;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger Factory that builds a FormationAdapter on each get() from the resolved
 * PersonFormationContract.View and list providers, via PersonFormationModule.provideAdapter. The
 * factory caches nothing; activity-scope reuse must be applied around it. A null result becomes an
 * exception instead of an injected null.
 */
public final class PersonFormationModule_ProvideAdapterFactory implements Factory<FormationAdapter> {

    /**
     * Providers are stored unresolved so lookups happen only when get() is called.
     */
    private final Provider<PersonFormationContract.View> groupViewProvider;
    private final Provider<List<FormationBean>> listProvider;

    public PersonFormationModule_ProvideAdapterFactory(Provider<PersonFormationContract.View> groupViewProvider, Provider<List<FormationBean>> listProvider) {
        this.groupViewProvider = groupViewProvider;
        this.listProvider = listProvider;
    }

    /**
     * Uses the static path so instance and static callers share identical behaviour.
     */
    @Override
    public FormationAdapter get() {
        return provideInstance(groupViewProvider, listProvider);
    }

    /**
     * Resolves the view first and the list second, then passes both to the proxy.
     */
    public static FormationAdapter provideInstance(Provider<PersonFormationContract.View> groupViewProvider, Provider<List<FormationBean>> listProvider) {
        return proxyProvideAdapter(groupViewProvider.get(), listProvider.get());
    }

    /**
     * Only wraps the two providers; each call builds a new factory without resolving anything.
     */
    public static PersonFormationModule_ProvideAdapterFactory create(Provider<PersonFormationContract.View> groupViewProvider, Provider<List<FormationBean>> listProvider) {
        return new PersonFormationModule_ProvideAdapterFactory(groupViewProvider, listProvider);
    }

    public static FormationAdapter proxyProvideAdapter(PersonFormationContract.View groupView, List<FormationBean> list) {
        return Preconditions.checkNotNull(PersonFormationModule.provideAdapter(groupView, list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
