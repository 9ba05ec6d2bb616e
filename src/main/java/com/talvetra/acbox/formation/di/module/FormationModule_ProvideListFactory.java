/*
 * Dagger Factory for the FormationBean list that has no inputs, so a single shared instance is
 * enough. Each get() still calls FormationModule.provideList and gets back a new empty ArrayList.
 */
package com.talvetra.acbox.formation.di.module;

import com.talvetra.acbox.commonres.bean.FormationBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FormationModule_ProvideListFactory implements Factory<List<FormationBean>> {

    /**
     * Holds no state, so every create() call can return this one object.
     */
    private static final FormationModule_ProvideListFactory INSTANCE = new FormationModule_ProvideListFactory();

    @Override
    public List<FormationBean> get() {
        return provideInstance();
    }

    public static List<FormationBean> provideInstance() {
        return proxyProvideList();
    }

    public static FormationModule_ProvideListFactory create() {
        return INSTANCE;
    }

    /**
     * Rejects a null list with a NullPointerException carrying this message.
     */
    public static List<FormationBean> proxyProvideList() {
        return Preconditions.checkNotNull(FormationModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
